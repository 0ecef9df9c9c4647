/*
 * Taps UI elements and checks what their click handlers do. The feature menu offers the purchase
 * or opens a screen, depending on the stored licence preference. The legend's zoom button moves
 * the map to a layer's area. Clicks and fragment transactions run on Robolectric's paused main
 * looper, so each step is followed by idle() before its effect is checked.
 */
package unnamed

import android.content.Context
import android.os.Looper
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.miberen.mapapp.SpainCatastralOverlay
import com.miberen.mapapp.SpainMTNRasterTSTileCacheInfo
import com.miberen.mapapp.SpainMapsActivity
import com.miberen.mapapp.messages.MessageListActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ClickActionTest {

    /**
     * Runs everything queued on the main looper, such as showing a dialog or a click's posted
     * work.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Paid items offer the purchase until the licence is held; then they open their screen; no action toasts. */
    @Test
    fun featureMenuIsGatedByThePurchase() {
        // Cleared first because another test may leave this static flag set.
        LicenseState.premiumConfirmed = false
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val item = FeatureMenuItem(3, "Messages", MenuAction(ScreenKind.MESSAGES))
        // Shows a menu holding only this item, then clicks its first row.
        fun tapInMenu(item: FeatureMenuItem): FeatureMenuDialog {
            val menu = FeatureMenuDialog().apply { items = listOf(item) }
            menu.show(activity.supportFragmentManager, "menu")
            idle()
            ((menu.view as LinearLayout).getChildAt(0)).performClick()
            idle()
            return menu
        }

        val menu = tapInMenu(item)
        // With no licence, the tap shows the purchase offer under the tag "dialog", carrying the
        // item's feature id.
        val offer = activity.supportFragmentManager.findFragmentByTag("dialog") as PurchaseInfoDialog
        assertEquals(activity.getString(com.miberen.spain.R.string.dlg_feature_not_available_in_free_version_msg),
            offer.requireArguments().getString("msg"))
        assertEquals(3, offer.featureId)
        assertFalse(menu.isAdded)
        assertNull(shadowOf(activity).nextStartedActivity)
        offer.dismiss()

        // commit writes the premium preference at once. premiumConfirmed is still false here, so
        // the stored preference alone unlocks the item.
        activity.getSharedPreferences(LicenseChecks.PREFS, Context.MODE_PRIVATE).edit()
            .putBoolean(LicenseChecks.KEY_PREMIUM, true).commit()
        tapInMenu(item)
        assertEquals(MessageListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // An item whose action is null shows this toast instead of opening anything.
        tapInMenu(FeatureMenuItem(4, "Nothing", null))
        assertEquals("No return value defined", ShadowToast.getTextOfLatestToast())
    }

    /** The layer panel's button centres and zooms the map on the layer's area; an overlay without one changes nothing. */
    @Test
    fun legendZoomsToLayerArea() {
        val activity = Robolectric.buildActivity(SpainMapsActivity::class.java).setup().get()
        val legend = activity.legend()
        val map = activity.getMapView()
        activity.showLegend(listOf(SpainMTNRasterTSTileCacheInfo()))
        // Clicking the first child opens the layer's configuration panel; the zoom button is that
        // panel's last child.
        legend.onChildClick(legend.listView, legend.listView, 0, 0, 0)
        val panel = legend.configPanelRoot.getChildAt(0) as LinearLayout
        (panel.getChildAt(panel.childCount - 1) as Button).performClick()

        val area = BBox.of(SpainProjections.ETRS89_UTM_Z30N)
        assertEquals(BBox.centerOf(area), map.mapCenter)
        val layer = map.getTiledMapLayer()!!
        // The zoom is the level that fits the projection's area, clamped to the tiled layer's zoom
        // range, then lowered by one.
        assertEquals(map.getZoomToFit(area).coerceIn(layer.getMinZoom(), layer.getMaxZoom()) - 1, map.zoomLevel)

        map.mapCenter = GeoPoint(1.0, 2.0)
        map.setZoom(9)
        // This overlay entry has no area to zoom to, so the map's centre and zoom set just before
        // stay as they were.
        ClickAction(legend, OverlayLegendEntry(OverlayRef(SpainCatastralOverlay().guid)), map, activity, 3).onClick(map)
        assertEquals(GeoPoint(1.0, 2.0), map.mapCenter)
        assertEquals(9, map.zoomLevel)
    }
}
