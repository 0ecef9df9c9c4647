/*
 * Combines many small callback interfaces in one class, and each method casts `target` to the one
 * type it needs. A method therefore works only on an instance built for its role; on any other it
 * throws ClassCastException. The roles include a path-node list builder, a heading and line text
 * builder, 2D vector arithmetic, ContentInfo accessors, RecyclerView child bounds,
 * NestedScrollView flinging, file cleanup, and UI callbacks for map activities and fragments.
 * createNetworkTracker builds a type 0 holder and registers a network callback with the system
 * that refers back to it.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.util.Log;
import android.view.ViewConfiguration;
import android.view.ContentInfo;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentLaunches;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.miberen.mapapp.ScreenTileMapView2;
import com.miberen.mapapp.SpainMapsActivity;
import com.miberen.mapapp.TrackAnimationFullscreenActivity;
import com.miberen.mapapp.ui.NumberEditView;
import com.miberen.mapapp.view.ExpandableTitledLinearLayout;
import com.miberen.spain.R;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;
import java.util.WeakHashMap;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Shared implementation of several small callbacks; {@code type} selects the role and
 * {@code target} holds the object that role works on.
 */
public final class MultiTypeHolder implements RefreshCallback, VectorOps, ConnectionReportCallback, FlingTarget,
        ContentInfoWrapper, FileCleanupVisitor, ChildBoundsCallback, ReadyCheck, ValueProvider, ViewCommand,
        ResultCallback, AnimationControls, ValueChangeListener, SelectionChangeCallback, TypefaceCallback,
        ToggleListener, IntValueListener, Releasable {
    /**
     * Only the constructors, toString and notifyResult read this; every other method relies on
     * `target` having the right class.
     */
    public final byte type;
    /**
     * Not final: the (byte, boolean) constructor leaves it null, and createNetworkTracker sets it
     * to null after a failed registration.
     */
    public Object target;

    /**
     * Types 17, 19 and 23 start with an empty StringBuilder, a path node list with capacity 32, or
     * a MemoryCache of 10. Every other type gets a DistanceMetric, which squaredDistance casts to.
     */
    public MultiTypeHolder(byte b) {
        this.type = b;
        switch (b) {
            case 17 -> this.target = new StringBuilder();
            case 19 -> this.target = new ArrayList<>(32);
            case 23 -> this.target = new MemoryCache(10);
            default -> this.target = new DistanceMetric();
        }
    }

    /**
     * Returns null only for a null context. The holder is still returned when the
     * ConnectivityManager is missing or when registering throws a RuntimeException; in that case
     * its target is cleared while holding the class lock.
     */
    public static MultiTypeHolder createNetworkTracker(Context context) {
        if (context == null) {
            return null;
        }
        // "connectivity" is the system service name for ConnectivityManager.
        ConnectivityManager systemService = (ConnectivityManager) context.getSystemService("connectivity");
        MultiTypeHolder holder = new MultiTypeHolder((byte) 0, false);
        try {
            if (systemService == null) {
                return holder;
            }
            NetworkCallbackAdapter networkCallback = new NetworkCallbackAdapter(holder, (byte) 2);
            systemService.registerDefaultNetworkCallback(networkCallback);
            return holder;
        }   catch (RuntimeException unused) {
            synchronized (MultiTypeHolder.class) {
                holder.target = null;
                return holder;
            }
        }
    }

    public MultiTypeHolder(Object obj, byte b) {
        this.type = b;
        this.target = obj;
    }

    /**
     * Type 4 holder for onStateChanged; a null client throws NullPointerException before any field
     * is set.
     */
    public MultiTypeHolder(ServiceClient client) {
        this.type = (byte) 4;
        Objects.requireNonNull(client);
        this.target = client;
    }

    @Override
    public boolean isCancelled() {
        // Reports the cancelled flag of the FileCleanupTask held in target.
        return ((FileCleanupTask) this.target).cancelled;
    }

    @Override
    public void release() {
    }

    @Override
    public void deleteMatching(File file) {
        FileCleanupTask task = (FileCleanupTask) this.target;
        // Only regular files whose name contains task.pattern (case-sensitive) are deleted, and
        // the count grows only when delete succeeds. For example, pattern ".tmp" removes and
        // counts "a.tmp", but skips a directory named "x.tmp".
        if (file.isFile() && StringsKt.contains(file.getName(), task.pattern, false) && file.delete()) {
            task.deletedCount++;
        }
    }

    /**
     * Leaves target null; the parameter z is not used.
     */
    public MultiTypeHolder(byte b, boolean z) {
        this.type = b;
    }

    /**
     * getSource, getClip, getFlags and getContentInfo delegate to the ContentInfo held by a type 7
     * holder.
     */
    @Override
    public int getSource() {
        return ((ContentInfo) this.target).getSource();
    }

    /**
     * The add* path methods append one node each to the list created for type 19, so the nodes
     * keep the order of the calls.
     */
    public void addClose() {
        ((ArrayList) this.target).add(ClosePathNode.INSTANCE);
    }

    public void addCubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        ((ArrayList) this.target).add(new CubicToNode(x1, y1, x2, y2, x3, y3));
    }

    /**
     * Squares the metric's distance, for example a distance of 3 gives 9; the target must be the
     * DistanceMetric that the default constructor creates.
     */
    @Override
    public double squaredDistance(Object obj, Object obj2) {
        Vector2D first = (Vector2D) obj;
        Vector2D second = (Vector2D) obj2;
        double d = ((DistanceMetric) this.target).distance(first, second);
        return d * d;
    }

    /**
     * getChildAt and getChildCount delegate to the RecyclerView.LayoutManager held in target.
     */
    @Override
    public View getChildAt(int i) {
        return ((RecyclerView.LayoutManager) this.target).getChildAt(i);
    }

    public void addHorizontalLineTo(float f) {
        ((ArrayList) this.target).add(new HorizontalLineToNode(f));
    }

    /**
     * Adds the decoration inset and the right margin to the view's right edge; for example, right
     * 100, inset 4 and margin 8 give 112.
     */
    @Override
    public int getRightWithMargins(View view) {
        ItemLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
        return view.getRight() + layoutParams.decorInsets.right + layoutParams.rightMargin;
    }

    public void addLineTo(float x, float y) {
        ((ArrayList) this.target).add(new LineToNode(x, y));
    }

    /**
     * Computes x1*x2 + y1*y2; for example, (1,2)·(3,4) gives 11.
     */
    @Override
    public double dotProduct(Object obj, Object obj2) {
        Vector2D first = (Vector2D) obj;
        Vector2D second = (Vector2D) obj2;
        double x = first.getX();
        double x_s = second.getX() * x;
        double d = first.getY();
        return (second.getY() * d) + x_s;
    }

    /**
     * Always reports ready, whatever the type.
     */
    @Override
    public boolean isReady() {
        return true;
    }

    public void addMoveTo(float x, float y) {
        ((ArrayList) this.target).add(new MoveToNode(x, y));
    }

    public void addSmoothCurveTo(float f, float f2) {
        ((ArrayList) this.target).add(new SmoothCurveToNode(f, f2));
    }

    public void addQuadTo(float x1, float y1, float x2, float y2) {
        ((ArrayList) this.target).add(new QuadToNode(x1, y1, x2, y2));
    }

    public void addVerticalLineTo(float f) {
        ((ArrayList) this.target).add(new VerticalLineToNode(f));
    }

    /**
     * Type 7 wraps the ContentInfo text, type 17 returns the text built so far, and other types
     * use Object.toString.
     */
    @Override
    public String toString() {
        switch (this.type) {
            case 7:
                return "ContentInfoCompat{" + ((ContentInfo) this.target) + "}";
            case 17:
                return ((StringBuilder) this.target).toString();
            default:
                return super.toString();
        }
    }

    @Override
    public ClipData getClip() {
        return ((ContentInfo) this.target).getClip();
    }

    /**
     * Appends the string and a newline to the type 17 builder.
     */
    public void appendLine(String str) {
        ((StringBuilder) this.target).append(str).append("\n");
    }

    /**
     * Writes `level` '#' marks separated by commas, then a space, the text and a newline. For
     * example, level 3 and "Title" give "#,#,# Title\n", while level 0 or below gives " Title\n".
     */
    public void appendHeading(int level, String text) {
        StringBuilder sb = new StringBuilder();
        int lastIndex = level - 1;
        if (level > 0) {
            int count = 0;
            do {
                count++;
                sb.append("#");
                if (count <= lastIndex) {
                    sb.append(",");
                }
            } while (count <= lastIndex);
        }
        ((StringBuilder) this.target).append(sb.toString() + " " + text + "\n");
    }

    /**
     * Returns a new PlainVector2D and leaves the input unchanged; for example, (2,3) scaled by 0.5
     * gives (1,1.5).
     */
    @Override
    public Object scale(Object obj, double d) {
        Vector2D vector = (Vector2D) obj;
        return new PlainVector2D(vector.getX() * d, vector.getY() * d);
    }

    /**
     * Type 7 constructor; getClass throws NullPointerException for a null ContentInfo.
     */
    public MultiTypeHolder(ContentInfo contentInfo) {
        this.type = (byte) 7;
        contentInfo.getClass();
        this.target = contentInfo;
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) this.target).getFlags();
    }

    @Override
    public void refresh() {
        ((ReloadTarget) this.target).reload();
    }

    /**
     * The target provider must yield a Context; its package name is returned. A null name is
     * passed to ErrorReporter.reportNull, and null is returned if that call returns.
     */
    @Override
    public Object get() {
        String packageName = ((Context) ((ValueProvider) this.target).get()).getPackageName();
        if (packageName != null) {
            return packageName;
        }
        ErrorReporter.reportNull("Cannot return null from a non-@Nullable @Provides method");
        return null;
    }

    /**
     * On success the view is shifted by its full width and made fully transparent before the
     * dismiss listener, if any, is told; true means the view was dismissed.
     */
    @Override
    public boolean dismissView(View view) {
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.target;
        // Leaves the view alone and returns false when canSwipeDismissView(view) is false.
        if (!swipeDismissBehavior.canSwipeDismissView(view)) {
            return false;
        }
        // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
        boolean rtl = view.getLayoutDirection() == 1;
        int direction = swipeDismissBehavior.swipeDirection;
        // The offset is negative when swipeDirection is 0 in RTL or 1 in LTR, and positive otherwise.
        // For example, width 200 with swipeDirection 0 in RTL moves the view by -200.
        int width = ((direction != 0 || !rtl) && (direction != 1 || rtl)) ? view.getWidth() : -view.getWidth();
        WeakHashMap views = ViewRegistry.views;
        view.offsetLeftAndRight(width);
        view.setAlpha(0.0f);
        SwipeDismissBehavior.OnDismissListener dismissListener = swipeDismissBehavior.getListener();
        if (dismissListener != null) {
            dismissListener.onDismiss(view);
        }
        return true;
    }

    /**
     * Takes the most recent pending launch from the fragment manager and hands the result to the
     * fragment whose who matches it. If no launch is pending or no fragment matches, it only logs
     * a warning.
     */
    @Override
    public void dispatchResult(Object obj) {
        ActivityResultData result = (ActivityResultData) obj;
        FragmentManager fragmentManager = (FragmentManager) this.target;
        PendingLaunch launch = FragmentLaunches.pollLast(fragmentManager);
        if (launch == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        Fragment fragment = FragmentLaunches.findByWho(fragmentManager, launch.who);
        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + launch.who);
        } else {
            fragment.onActivityResult(launch.requestCode, result.resultCode, result.data);
        }
    }

    /**
     * Subtracts the decoration inset and the left margin from the view's left edge; for example,
     * left 20, inset 4 and margin 8 give 8.
     */
    @Override
    public int getLeftWithMargins(View view) {
        ItemLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
        return view.getLeft() - layoutParams.decorInsets.left - layoutParams.leftMargin;
    }

    /**
     * Status code 0 counts as success and sends a new request with the client's current
     * parameters; any other code goes to the failure listener when one is set.
     */
    @Override
    public void onStateChanged(ConnectionStatus status) {
        boolean success = status.statusCode == 0;
        ServiceClient client = (ServiceClient) this.target;
        if (success) {
            client.requestService(null, client.getRequestParams());
            return;
        }
        ConnectionFailureListener failureListener = client.failureListener;
        if (failureListener != null) {
            failureListener.onConnectionFailed(status);
        }
    }

    /**
     * Subtracts component by component into a new PlainVector2D; for example, (5,3) minus (2,1)
     * gives (3,2).
     */
    @Override
    public Object subtract(Object obj, Object obj2) {
        Vector2D first = (Vector2D) obj;
        Vector2D second = (Vector2D) obj2;
        return new PlainVector2D(first.getX() - second.getX(), first.getY() - second.getY());
    }

    /**
     * Negates the scaled vertical scroll factor taken from the scroll view's context.
     */
    @Override
    public float getScrollFactor() {
        return -ViewConfiguration.get(((NestedScrollView) this.target).getContext()).getScaledVerticalScrollFactor();
    }

    /**
     * A null mapView throws UninitializedPropertyAccessException before anything starts; controls
     * are refreshed only after the animation starts.
     */
    @Override
    public void startAnimation() {
        TrackAnimationFullscreenActivity trackAnimationFullscreenActivity = (TrackAnimationFullscreenActivity) this.target;
        ScreenTileMapView2 screenTileMapView2 = trackAnimationFullscreenActivity.mapView;
        if (screenTileMapView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mapView");
            throw null;
        }
        screenTileMapView2.startAnimation();
        trackAnimationFullscreenActivity.updateControls();
    }

    /**
     * Invalidates only when setTypeface reports true.
     */
    @Override
    public void applyTypeface(Typeface typeface) {
        FontLoader fontLoader = (FontLoader) this.target;
        if (fontLoader.setTypeface(typeface)) {
            fontLoader.invalidate(false);
        }
    }

    /**
     * false removes the surface fragment. true first collapses the road-classes section, if
     * expanded, and removes its fragment, then adds a new SurfaceFragment under "frag_surface"
     * with fade animations.
     */
    @Override
    public void setSurfaceVisible(boolean visible) {
        RoadFilterFragment filterFragment = (RoadFilterFragment) this.target;
        if (!visible) {
            filterFragment.removeFragment("frag_surface");
            return;
        }
        FragmentManager parentFragmentManager = filterFragment.getParentFragmentManager();
        // getClass throws NullPointerException if there is no parent fragment manager.
        parentFragmentManager.getClass();
        ExpandableTitledLinearLayout expandableTitledLinearLayout = filterFragment.expandableRoadClassesTitleView;
        if (expandableTitledLinearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("expandableRoadClassesTitleView");
            throw null;
        }
        if (expandableTitledLinearLayout.getExpanded()) {
            ExpandableTitledLinearLayout expandableTitledLinearLayout2 = filterFragment.expandableRoadClassesTitleView;
            if (expandableTitledLinearLayout2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("expandableRoadClassesTitleView");
                throw null;
            }
            expandableTitledLinearLayout2.setExpanded(false);
            Fragment roadClassesFragment = parentFragmentManager.findFragmentByTag("frag_road_classes");
            if (roadClassesFragment != null) {
                FragmentUtils.remove(parentFragmentManager, roadClassesFragment);
            }
        }
        FragmentTransaction transaction = parentFragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
        transaction.add(R.id.expandable_surface, new SurfaceFragment(), "frag_surface");
        transaction.commit();
    }

    /**
     * The value is clamped to 0..100; for example, 130 becomes 100 and -5 becomes 0. Redrawing and
     * the IO coroutine with OpacityUpdateTask run only when the clamped value differs from the
     * overlay's opacity. Nothing happens when the map has no tiled overlay.
     */
    @Override
    public void setOpacity(Object obj, boolean z) {
        float floatValue = ((Number) obj).floatValue();
        SpainMapsActivity spainMapsActivity = (SpainMapsActivity) this.target;
        TiledOverlay tiledOverlay = spainMapsActivity.getMapView().getTiledOverlay();
        if (tiledOverlay != null) {
            float min = Math.min(100.0f, Math.max(0.0f, floatValue));
            if (tiledOverlay.opacity != min) {
                tiledOverlay.opacity = min;
                int flags = AppFlags.current;
                spainMapsActivity.getMapView().postInvalidate();
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OpacityUpdateTask(spainMapsActivity, tiledOverlay, min, null));
            }
        }
    }

    /**
     * A zero velocity returns false without touching the view. Otherwise the running scroll is
     * aborted first, then the view flings with the velocity truncated to int, for example 1500.7
     * becomes 1500.
     */
    @Override
    public boolean fling(float velocity) {
        if (velocity == 0.0f) {
            return false;
        }
        abortAnimation();
        ((NestedScrollView) this.target).fling((int) velocity);
        return true;
    }

    /**
     * Issues a zero-distance smooth scroll on the target; fling calls this before starting a new
     * fling.
     */
    @Override
    public void abortAnimation() {
        ((NestedScrollView) this.target).smoothScrollBy(0, 0);
    }

    /**
     * Uses the same mapView guard as startAnimation, stops with a null argument, then refreshes
     * the controls.
     */
    @Override
    public void stopAnimation() {
        TrackAnimationFullscreenActivity trackAnimationFullscreenActivity = (TrackAnimationFullscreenActivity) this.target;
        ScreenTileMapView2 screenTileMapView2 = trackAnimationFullscreenActivity.mapView;
        if (screenTileMapView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mapView");
            throw null;
        }
        screenTileMapView2.stopAnimation(null);
        trackAnimationFullscreenActivity.updateControls();
    }
    @Override
    public int getChildCount() {
        return ((RecyclerView.LayoutManager) this.target).getChildCount();
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) this.target;
    }

    /**
     * Type 11 joins the checked items, and any other type joins the selected items; the joined
     * text goes to the panel's listener only when one is set.
     */
    @Override
    public void notifyResult() {
        switch (this.type) {
            case 11: {
                CheckedItemsPanel checkedPanel = (CheckedItemsPanelImpl) this.target;
                String checkedText = ItemListFormat.join(checkedPanel.checkedItems);
                ItemListListener checkedListener = checkedPanel.listener;
                if (checkedListener != null) {
                    checkedListener.onCheckedItemsChanged(checkedText);
                }
                return;
            }
            default: {
                SelectedItemsPanel selectedPanel = (SelectedItemsPanelImpl) this.target;
                String selectedText = ItemListFormat.join(selectedPanel.selectedItems);
                ItemListListener selectedListener = selectedPanel.listener;
                if (selectedListener != null) {
                    selectedListener.onSelectedItemsChanged(selectedText);
                }
                return;
            }
        }
    }

    /**
     * Sets the minimum allowed by the etZoomMax field to value; before that field is set, it
     * throws UninitializedPropertyAccessException.
     */
    @Override
    public void setMinValue(int value) {
        NumberEditView numberEditView = ((ZoomRangeFragment) this.target).etZoomMax;
        if (numberEditView != null) {
            numberEditView.setMinVal(value);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("etZoomMax");
            throw null;
        }
    }

    /**
     * Width minus right padding; for example, width 400 and padding 16 give 384.
     */
    @Override
    public int getAvailableSpace() {
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) this.target;
        return layoutManager.getWidth() - layoutManager.getPaddingRight();
    }
}
