/*
 * Kotlin Function1 that runs one layout and placement pass for a split-pane layout, and only when
 * the LayoutScope it receives has coordinates. It reads the constraints' maximum size and collects
 * four pane lists from SplitLayoutState with different filters. Outside lookahead it keeps
 * DividerState in step with width, density and direction. It then gives panes rectangles by one
 * strategy: obstructions, drag position, or fixed position and fraction. Finally it positions the
 * divider handle, centers one list, copies recorded bounds onto tracked panes, places everything
 * in a set order and returns Unit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class LayoutPass implements Function1<Object, Object> {
    /**
     * Packed constraints; only their maximum width and height are read, through ConstraintsUtil.
     */
    public final long constraints;
    public final SplitLayoutState scope;
    public final MeasureContext density;
    public final SlotMeasurable leadingSlot;
    public final SlotMeasurable trailingSlot;
    public final SlotMeasurable centerSlot;
    /**
     * Optional handle slot; when null, no divider is positioned or placed.
     */
    public final SlotMeasurable overlaySlot;
    public final SlotMeasurable underlaySlot;

    public LayoutPass(long constraints, SplitLayoutState scope, MeasureContext density, SlotMeasurable leadingSlot,
            SlotMeasurable trailingSlot, SlotMeasurable centerSlot, SlotMeasurable overlaySlot,
            SlotMeasurable underlaySlot) {
        this.constraints = constraints;
        this.scope = scope;
        this.density = density;
        this.leadingSlot = leadingSlot;
        this.trailingSlot = trailingSlot;
        this.centerSlot = centerSlot;
        this.overlaySlot = overlaySlot;
        this.underlaySlot = underlaySlot;
    }

    @Override
    public final Object invoke(Object o) {
        SplitLayoutState scope = this.scope;
        BoundsRegistry layoutState = scope.boundsRegistry;
        ObservableValue motionState = scope.motionState;
        ObservableValue adaptationState = scope.adaptationState;
        // Any argument that is not a LayoutScope fails this cast.
        LayoutScope measureScope = (LayoutScope) o;
        if (measureScope.coordinates() != null) {
            long constraints = this.constraints;
            // Width goes in the high 32 bits and height in the low 32 bits; e.g. 800x600 gives
            // (800L << 32) | 600.
            long packedSize = (long) ConstraintsUtil.maxWidth(constraints) << 32
                    | ConstraintsUtil.maxHeight(constraints) & 0xffffffffL;
            DividerState divider = scope.dividerState;
            layoutState.lastConstraints = packedSize;
            int width;
            int height;
            // width starts as the maximum width, but an obstruction that reaches the right edge
            // can shrink it further down.
            PixelRect bounds = new PixelRect(0, 0, width = ConstraintsUtil.maxWidth(constraints),
                    height = ConstraintsUtil.maxHeight(constraints));
            PaneAdaptation adaptation = (PaneAdaptation) adaptationState.getValue();
            PaneMotion motion = (PaneMotion) motionState.getValue();
            PaneRole primaryRole = PaneRoles.primary;
            RoleFilter primaryFilter = new RoleFilter(primaryRole, (byte) 0);
            MeasureContext density = this.density;
            SlotMeasurable leading = this.leadingSlot;
            SlotMeasurable trailing = this.trailingSlot;
            SlotMeasurable center = this.centerSlot;
            // The four collectPanes calls differ only in filter: primary role, PaneFilter codes 11
            // and 12, then secondary role. Adaptation and motion are re-read from state for each
            // call.
            PaneList panes = scope.collectPanes(density, adaptation, leading, motion, trailing, center, packedSize,
                    primaryFilter);
            PaneList extraPanes = scope.collectPanes(density, (PaneAdaptation) adaptationState.getValue(), leading,
                    (PaneMotion) motionState.getValue(), trailing, center, packedSize, new PaneFilter((byte) 11));
            PaneList centeredPanes = scope.collectPanes(density, (PaneAdaptation) adaptationState.getValue(), leading,
                    (PaneMotion) motionState.getValue(), trailing, center, packedSize, new PaneFilter((byte) 12));
            PaneAdaptation secondaryAdaptation = (PaneAdaptation) adaptationState.getValue();
            PaneMotion secondaryMotion = (PaneMotion) motionState.getValue();
            PaneRole secondaryRole = PaneRoles.secondary;
            PaneList trackedPanes = scope.collectPanes(density, secondaryAdaptation, leading, secondaryMotion, trailing,
                    center, packedSize, new RoleFilter(secondaryRole, (byte) 0));
            LayoutContext context = density;
            SlotMeasurable overlay = this.overlaySlot;
            DividerSlot placeable;
            if (overlay != null) {
                placeable = new DividerSlot(overlay, context);
            } else {
                placeable = null;
            }
            int dividerWidth = measureScope.roundToPx(scope.settings().dividerWidth);
            int paneSpacing = measureScope.roundToPx(scope.settings().paneInset);
            // Divider state is synced only outside lookahead, and only when width, density or
            // layout direction changed since the last sync.
            if (!context.isLookahead()) {
                int availableWidth = bounds.width();
                Direction layoutDirection = context.getLayoutDirection();
                IntValueState widthState = divider.widthState;
                if (availableWidth != widthState.intValue() || !Intrinsics.areEqual(divider.density, context)
                        || divider.direction != layoutDirection) {
                    widthState.setIntValue(availableWidth);
                    divider.density = context;
                    divider.direction = layoutDirection;
                    // The anchor and position updates run with this snapshot made current. The
                    // finally block restores the previous snapshot and observer even if they
                    // throw.
                    SnapshotScope snapshot = SnapshotSupport.currentOrNull();
                    Function1<Object, Object> observer;
                    if (snapshot != null) {
                        observer = snapshot.readObserver();
                    } else {
                        observer = null;
                    }
                    SnapshotScope previous = SnapshotSupport.makeCurrent(snapshot);
                    try {
                        SnapshotSupport.resolveAnchors((List) divider.anchorsState.getValue(), availableWidth, context,
                                divider.direction);
                        // With no drag in progress and a positioner configured, its position is
                        // used, mirrored for right-to-left: width 1000 and position 300 give 700.
                        // Otherwise a known drag position is applied again.
                        if (!divider.isDragging() && divider.config().positioner() != null) {
                            DividerPositioner positioner = divider.config().positioner();
                            Direction direction = divider.direction;
                            int position = positioner.positionFor(availableWidth, context);
                            divider.updatePosition(direction == Direction.Rtl ? availableWidth - position : position);
                        } else if (divider.dragPosition() != -1) {
                            divider.updatePosition(divider.dragPosition());
                        }
                    } finally {
                        SnapshotSupport.restoreCurrent(snapshot, previous, observer);
                    }
                }
            }
            // && binds tighter than ||. The obstruction-aware path runs when fixed position,
            // fraction and drag position are all unset (-1, NaN, -1), or when there are not
            // exactly two panes.
            if (divider.fixedPosition() == -1 && Float.isNaN(divider.config().fraction.floatValue())
                    && divider.dragPosition() == -1 || panes.count() != 2) {
                if (!scope.settings().obstructions.isEmpty()) {
                    // Split the available width into regions that avoid the obstructions
                    List<PixelRect> regions = new ArrayList<>();
                    Iterator iterator = scope.settings().obstructions.iterator();
                    // start is the left edge of the next free region.
                    int start = 0;
                    while (iterator.hasNext()) {
                        Obstruction obstruction = (Obstruction) iterator.next();
                        Coordinates coordinates = measureScope.coordinates();
                        PixelRect area = GeometryUtil.roundToRect(obstruction.offsetBy(coordinates.toRoot(0L)));
                        int areaRight = area.right;
                        int areaLeft = area.left;
                        // An obstruction at or before start moves start past its right edge. One
                        // reaching the right edge trims width. Otherwise the gap before it becomes
                        // a region, and start skips to at least one divider width past its left
                        // edge. E.g. width 1000, divider 20, obstruction 400..420 gives regions
                        // 0..400 and 420..1000.
                        if (areaLeft <= start) {
                            start = Math.max(start, areaRight);
                        } else if (areaRight >= width) {
                            width = Math.min(areaLeft, width);
                        } else {
                            regions.add(new PixelRect(start, 0, areaLeft, height));
                            start = Math.max(areaRight, areaLeft + dividerWidth);
                        }
                    }
                    if (start < width) {
                        regions.add(new PixelRect(start, 0, width, height));
                    }
                    if (!regions.isEmpty()) {
                        if (regions.size() == 1) {
                            scope.layoutPanes(regions.get(0), dividerWidth, paneSpacing, panes, extraPanes,
                                    context.isLookahead());
                        } else if (regions.size() < panes.count()) {
                            if (regions.get(0).width() > regions.get(1).width()) {
                                scope.layoutPanes(regions.get(0), dividerWidth, paneSpacing, panes.subList(0, 2),
                                        extraPanes, context.isLookahead());
                                scope.layoutPane(regions.get(1), paneSpacing, (PaneItem) panes.get(2), extraPanes,
                                        context.isLookahead());
                            } else {
                                scope.layoutPane(regions.get(0), paneSpacing, (PaneItem) panes.get(0), extraPanes,
                                        context.isLookahead());
                                scope.layoutPanes(regions.get(1), dividerWidth, paneSpacing, panes.subList(1, 3),
                                        extraPanes, context.isLookahead());
                            }
                        } else {
                            // Each pane takes the region at its own index; any extra regions stay
                            // empty.
                            int count = panes.count();
                            for (int index = 0; index < count; index++) {
                                PaneItem item = (PaneItem) panes.get(index);
                                scope.layoutPane(regions.get(index), paneSpacing, item, extraPanes,
                                        context.isLookahead());
                            }
                        }
                    }
                } else {
                    scope.layoutPanes(bounds, dividerWidth, paneSpacing, panes, extraPanes, context.isLookahead());
                }
            } else if (divider.dragPosition() != -1) {
                int half = dividerWidth / 2;
                // Near the left edge only the second pane is laid out. While dragging, its
                // rectangle is a copy of bounds built from twice the drag position.
                if (divider.dragPosition() <= half) {
                    PixelRect area;
                    if (divider.isDragging()) {
                        area = PixelRect.copy(bounds, divider.dragPosition() * 2, 0, 0, 0, 14);
                    } else {
                        area = bounds;
                    }
                    scope.layoutPane(area, paneSpacing, (PaneItem) panes.get(1), extraPanes, context.isLookahead());
                } else if (divider.dragPosition() >= bounds.width() - half) {
                    // Near the right edge only the first pane is laid out. While dragging, its
                    // copy uses twice the drag position minus width: drag 995 on width 1000 gives
                    // 990.
                    scope.layoutPane(divider.isDragging()
                            ? PixelRect.copy(bounds, 0, 0, divider.dragPosition() * 2 - width, 0, 11)
                            : bounds, paneSpacing, (PaneItem) panes.get(0), extraPanes, context.isLookahead());
                } else {
                    // Drag 500 with divider 20 builds the two rectangles from 490 and 510.
                    scope.layoutPane(PixelRect.copy(bounds, 0, 0, divider.dragPosition() - half, 0, 11), paneSpacing,
                            (PaneItem) panes.get(0), extraPanes, context.isLookahead());
                    scope.layoutPane(PixelRect.copy(bounds, divider.dragPosition() + half, 0, 0, 0, 14), paneSpacing,
                            (PaneItem) panes.get(1), extraPanes, context.isLookahead());
                }
            } else {
                int fullWidth = ConstraintsUtil.maxWidth(constraints);
                // A fixed position of 0 or a fraction of 0 shows only the second pane on the full
                // bounds.
                if (divider.fixedPosition() != 0 && divider.config().fraction.floatValue() != 0.0F) {
                    int fixed = divider.fixedPosition();
                    int available = fullWidth - dividerWidth;
                    // The split is the fixed position, or when that is -1, fraction times (width -
                    // divider). E.g. width 1020, divider 20, fraction 0.3 splits at 300, and the
                    // second pane starts at 320. An oversized position or a fraction of 1 or more
                    // shows only the first pane.
                    if (fixed < available && !(divider.config().fraction.floatValue() >= 1.0F)) {
                        int split = divider.fixedPosition() != -1 ? divider.fixedPosition()
                                : (int) (divider.config().fraction.floatValue() * available);
                        scope.layoutPane(PixelRect.copy(bounds, 0, 0, split, 0, 11), paneSpacing,
                                (PaneItem) panes.get(0), extraPanes, context.isLookahead());
                        scope.layoutPane(PixelRect.copy(bounds, split + dividerWidth, 0, 0, 0, 14), paneSpacing,
                                (PaneItem) panes.get(1), extraPanes, context.isLookahead());
                    } else {
                        scope.layoutPane(bounds, paneSpacing, (PaneItem) panes.get(0), extraPanes,
                                context.isLookahead());
                    }
                } else {
                    scope.layoutPane(bounds, paneSpacing, (PaneItem) panes.get(1), extraPanes, context.isLookahead());
                }
            }
            // The handle is positioned only for exactly two panes with a divider slot. Otherwise,
            // outside lookahead, splitOffset is reset to -1.
            if (panes.count() == 2 && placeable != null) {
                int dividerX;
                if (divider.isDragging() && divider.dragPosition() != -1) {
                    dividerX = divider.dragPosition();
                } else {
                    PaneItem first = (PaneItem) panes.get(0);
                    PaneItem second = (PaneItem) panes.get(1);
                    PixelRect firstBounds = first.bounds;
                    if (firstBounds != null && second.bounds != null) {
                        int firstEnd = Math.max(firstBounds.width(), 0) + firstBounds.left;
                        // Middle between the end of the first pane and the start of the second
                        dividerX = (second.bounds.left + firstEnd) / 2;
                    } else if (firstBounds != null) {
                        // Only the first pane laid out puts the handle at its end. Only the second
                        // puts it at 0. Neither gives -1, and no handle is placed.
                        dividerX = Math.max(firstBounds.width(), 0) + firstBounds.left;
                    } else if (second.bounds != null) {
                        dividerX = 0;
                    } else {
                        dividerX = -1;
                    }
                    if (!context.isLookahead()) {
                        divider.splitOffset = dividerX;
                    }
                }
                int half = dividerWidth / 2;
                if (dividerX != -1) {
                    int right = bounds.right;
                    // x is clamped to [half, right - half], and the handle is capped at twice the
                    // distance to the nearer edge. E.g. right 1000, x 990, divider 20 gives
                    // clamped 990 and min 10, so the slot width is at most 20.
                    int clamped = RangesKt.coerceIn(dividerX, half, right - half);
                    int min = Math.min(clamped, right - clamped);
                    int handleWidth = placeable.handleWidth;
                    int slotWidth = min < handleWidth / 2 ? min * 2 : handleWidth;
                    placeable.visible = true;
                    placeable.width = slotWidth;
                    placeable.height = bounds.height();
                    // Takes the low 32 bits of bounds.center() as y and packs the clamped x into
                    // the high 32 bits.
                    int centerY = (int) (bounds.center() & 0xffffffffL);
                    placeable.position = new PackedOffset(centerY & 0xffffffffL | (long) clamped << 32);
                }
            } else if (!context.isLookahead()) {
                divider.splitOffset = -1;
            }
            Direction layoutDirection = context.getLayoutDirection();
            boolean lookahead = context.isLookahead();
            int centeredCount = centeredPanes.count();
            // Center each of these panes within the bounds
            for (int i = 0; i < centeredCount; i++) {
                PaneItem item = (PaneItem) centeredPanes.get(i);
                // The size is clamped to the bounds, and the offset is half the free space on each
                // axis. Bounds 1000x800 and item 600x500 give (200, 150).
                long size = (long) Math.min(item.measuredWidth, bounds.width()) << 32
                        | Math.min(item.measuredHeight, bounds.height()) & 0xffffffffL;
                long available = bounds.packedSize();
                float dx = ((int) (available >> 32) - (int) (size >> 32)) / 2.0F;
                float dy = ((int) (available & 0xffffffffL) - (int) (size & 0xffffffffL)) / 2.0F;
                // Both bias values are zeros, so the x offset is dx in either direction.
                float bias = layoutDirection == Direction.Ltr ? 0.0F : -0.0F;
                float y = dy * 1.0F;
                scope.placeItem(GeometryUtil.rectOf((long) Math.round((1.0F + bias) * dx) << 32
                        | Math.round(y) & 0xffffffffL, size), item, lookahead);
            }
            int trackedCount = trackedPanes.count();
            for (int i = 0; i < trackedCount; i++) {
                PaneItem item = (PaneItem) trackedPanes.get(i);
                // The loop stops at the first inactive pane, so later tracked panes keep their
                // previous bounds.
                if (!item.active) {
                    break;
                }
                LayoutBounds recorded = layoutState.boundsOf(item.key);
                long offset = recorded.offset;
                // The recorded offset packs x high and y low. The bottom edge is y plus the low 32
                // bits of the recorded size.
                item.bounds = new PixelRect((int) (offset >> 32), (int) (offset & 0xffffffffL),
                        BoundsUtil.right(recorded),
                        (int) (recorded.offset & 0xffffffffL) + (int) (recorded.size & 0xffffffffL));
                item.zIndex = recorded.zIndex - 0.1F;
            }
            // Placement order: main panes, extra panes, handle, underlay, centered panes, tracked
            // panes.
            int paneCount = panes.count();
            for (int i = 0; i < paneCount; i++) {
                ((PaneItem) panes.get(i)).place(measureScope, bounds);
            }
            int extraCount = extraPanes.count();
            for (int i = 0; i < extraCount; i++) {
                ((PaneItem) extraPanes.get(i)).place(measureScope, bounds);
            }
            if (placeable != null && placeable.visible) {
                // The handle is measured to its computed width and height, then placed so its
                // center sits on the stored position, or on (0,0) if there is none.
                MeasuredSlot measured = placeable.measurable.measure(
                        ConstraintsFactory.create(placeable.width, 0, placeable.height, 6));
                PackedOffset position = placeable.position;
                measureScope.place(measured,
                        (position != null ? (int) (position.packed >> 32) : 0) - measured.width / 2,
                        (position != null ? (int) (position.packed & 0xffffffffL) : 0) - measured.height / 2, 0.0F);
            }
            SlotMeasurable underlay = this.underlaySlot;
            if (underlay != null) {
                int underlayWidth = bounds.width();
                int underlayHeight = bounds.height();
                if (!(underlayWidth >= 0 & underlayHeight >= 0)) {
                    ArgumentErrors.fail("width and height must be >= 0");
                }
                // The underlay is measured to exactly the bounds size and placed at the origin.
                measureScope.place(underlay.measure(
                        ConstraintsFactory.exact(underlayWidth, underlayWidth, underlayHeight, underlayHeight)),
                        0, 0, 0.0F);
            }
            for (int i = 0; i < centeredCount; i++) {
                ((PaneItem) centeredPanes.get(i)).place(measureScope, bounds);
            }
            for (int i = 0; i < trackedCount; i++) {
                ((PaneItem) trackedPanes.get(i)).place(measureScope, bounds);
            }
        }
        return Unit.INSTANCE;
    }
}
