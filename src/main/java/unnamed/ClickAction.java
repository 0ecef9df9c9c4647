/*
 * Implements four click behaviours in one listener, selected by `kind`, with the `first`, `second`
 * and `third` references cast to different types in each case. Kind 0 handles a feature menu item,
 * either opening a purchase dialog or performing the item's action. Kind 1 switches the selected
 * route option. Kind 2 and any other value centre and zoom the map on a legend entry's bounds:
 * base-layer extents for kind 2, an overlay bounding box otherwise. The caller must pass objects
 * matching the chosen kind, or the casts fail.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.miberen.mapapp.MapLegendFragment;
import com.miberen.mapapp.ScreenTileMapView2;
import com.miberen.mapapp.SpainMapsActivity;
import com.miberen.spain.R;

import java.util.ArrayList;

public final class ClickAction implements View.OnClickListener {
    /**
     * 0 means feature menu, 1 means route option, 2 means base legend entry, and any other value
     * means overlay legend entry.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final KeyEvent.Callback third;
    public final Context context;

    public ClickAction(final Object first, final Object second, final KeyEvent.Callback third, final Context context, final byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.context = context;
    }

    @Override
    public final void onClick(final View v) {
        final byte kind = this.kind;
        final Context context = this.context;
        final KeyEvent.Callback third = this.third;
        final Object second = this.second;
        final Object first = this.first;
        switch (kind) {
            case 0: {
                final FeatureMenuDialog dialog = (FeatureMenuDialog) first;
                final LazyValue checkerLazy = dialog.featureChecker;
                final FeatureMenuItem item = (FeatureMenuItem) second;
                final FragmentActivity activity = (FragmentActivity) third;
                boolean b;
                // Feature id 16432 counts as available without asking the checker; it is also the
                // action value that opens the upgrade screen.
                if (item.featureId == 16432) {
                    b = true;
                } else {
                    final Context requireContext = dialog.requireContext();
                    b = ((FeatureChecker) checkerLazy.getValue()).isAvailable(requireContext, item.featureId);
                }
                // An unavailable feature opens a purchase info dialog that carries the feature id
                // and the "not available" message, then closes the menu.
                if (!b) {
                    final String string = activity.getString(R.string.dlg_feature_not_available_in_free_version_msg);
                    final FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    final PurchaseInfoDialog infoDialog = new PurchaseInfoDialog();
                    final int featureId = item.featureId;
                    final Bundle bundle = new Bundle();
                    bundle.putBoolean("piap", true);
                    bundle.putInt("", featureId);
                    bundle.putString("msg", string);
                    infoDialog.setArguments(bundle);
                    UiUtils.showDialog(supportFragmentManager, infoDialog, false, "dialog");
                    dialog.dismiss();
                } else {
                    ((FeatureChecker) checkerLazy.getValue()).getClass();
                    final MenuAction action = (MenuAction) item.action;
                    if (action != null) {
                        final Object target = action.target;
                        // A `ScreenKind` target starts its mapped activity, and an `Integer`
                        // target runs an action or opens the upgrade screen; a target of any other
                        // type does nothing, but the menu is still dismissed.
                        if (target instanceof ScreenKind) {
                            final Class<?> activityClass = ScreenResolver.activityClassFor((ScreenKind) target);
                            dialog.startActivity(new Intent(dialog.getContext(), activityClass));
                        } else if (target instanceof Integer) {
                            final int intValue = (Integer) target;
                            if (intValue == 16432) {
                                UpgradeHelper.openUpgrade(dialog.getContext());
                            } else {
                                ActionRunner.runAction(activity, intValue);
                            }
                        }
                        dialog.dismiss();
                    } else {
                        // A missing action leaves the menu open and only shows a toast.
                        Toast.makeText(context, "No return value defined", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
            case 1: {
                final RouteOption option = (RouteOption) first;
                final RouteOptionsFragment fragment = (RouteOptionsFragment) second;
                final Button selectedBtn = (Button) third;
                // Clicking the option that is already selected does nothing; otherwise the
                // highlight moves from the old button to this one and the new option is applied.
                if (option != fragment.getOptions().selectedOption) {
                    final View previous = fragment.selectedButton;
                    if (previous != null) {
                        previous.setSelected(false);
                    }
                    selectedBtn.setSelected(true);
                    fragment.selectedButton = selectedBtn;
                    fragment.getOptions().selectedOption = option;
                    fragment.getOptions().apply(context);
                }
                return;
            }
            case 2: {
                final MapLegendFragment mapLegendFragment = (MapLegendFragment) first;
                final BaseLegendEntry entry = (BaseLegendEntry) second;
                final ScreenTileMapView2 screenTileMapView2 = (ScreenTileMapView2) third;
                final SpainMapsActivity spainMapsActivity = (SpainMapsActivity) context;
                final ArrayList extents = ((LegendRepository) mapLegendFragment.baseLegendLoader.getValue()).getExtents(entry.layer.id);
                final BBox defaultBox = BBox.DEFAULT;
                // The legend layer's extents are merged into one box; when that gives null, or the
                // map has no tiled layer, the click has no effect.
                final BBox bounds = BBoxUtils.union(extents);
                final TiledMapLayer tiledMapLayer = screenTileMapView2.getTiledMapLayer();
                if (tiledMapLayer != null && bounds != null) {
                    final int zoom = screenTileMapView2.getZoomToFit(bounds);
                    screenTileMapView2.setMapCenter(BBox.centerOf(bounds));
                    // The fitted zoom is clamped to the layer's range and then lowered by one,
                    // e.g. with min 5, max 17 and fit 20 the zoom becomes 17, then 16.
                    spainMapsActivity.setZoom(Math.min(tiledMapLayer.getMaxZoom(), Math.max(tiledMapLayer.getMinZoom(), zoom)) - 1);
                    screenTileMapView2.postInvalidate();
                }
                return;
            }
            default: {
                final MapLegendFragment mapLegendFragment2 = (MapLegendFragment) first;
                final OverlayLegendEntry overlayEntry = (OverlayLegendEntry) second;
                final ScreenTileMapView2 screenTileMapView3 = (ScreenTileMapView2) third;
                final SpainMapsActivity spainMapsActivity2 = (SpainMapsActivity) context;
                // The overlay is looked up by the id from the legend entry, with -1 as the second
                // argument.
                final OverlayInfo overlay = ((OverlayRepository) mapLegendFragment2.overlayLegendLoader.getValue()).getOverlay(((OverlayRef) overlayEntry.overlay).id, -1);
                // Nothing happens unless the overlay exists and has a bounding box.
                if ((overlay != null ? overlay.getBBox() : null) != null) {
                    final TiledMapLayer tiledMapLayer2 = screenTileMapView3.getTiledMapLayer();
                    if (tiledMapLayer2 != null) {
                        final int zoom2 = screenTileMapView3.getZoomToFit(overlay.getBBox());
                        final BBox overlayBounds = overlay.getBBox();
                        GeoPoint center = null;
                        if (overlayBounds != null) {
                            center = BBox.centerOf(overlayBounds);
                        }
                        if (center != null) {
                            screenTileMapView3.setMapCenter(center);
                        }
                        // Same clamp-then-minus-one zoom as kind 2, applied after centring on the
                        // overlay box.
                        spainMapsActivity2.setZoom(Math.min(tiledMapLayer2.getMaxZoom(), Math.max(tiledMapLayer2.getMinZoom(), zoom2)) - 1);
                        screenTileMapView3.postInvalidate();
                    }
                }
                return;
            }
        }
    }
}
