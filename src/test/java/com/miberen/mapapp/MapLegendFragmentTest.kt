/*
 * Exercises the legend fragment of the main activity. It checks the sections built for the shown
 * layers, child-row taps that open a layer's config panel or a link, the text of a layer
 * description, and the coordinates bar. Each test gets a fresh activity and reaches the fragment
 * through activity.legend(). showLegend fills legendItems, tap() forwards to onChildClick, and the
 * view switcher's displayed child tells the list (0) from the config panel (1).
 */
package com.miberen.mapapp

import android.content.Intent
import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.LayerState
import unnamed.LegendItemType
import unnamed.LegendSection
import unnamed.MapLayer
import unnamed.SelectionSource

@RunWith(RobolectricTestRunner::class)
class MapLegendFragmentTest {

    private val activity = Robolectric.buildActivity(SpainMapsActivity::class.java).setup().get()
    private val legend = activity.legend()

    /**
     * Passes the list view as both the parent and the clicked view, with 0 as the row id; the
     * tests check only the group, the child and the Boolean result.
     */
    private fun tap(group: Int, child: Int) =
        legend.onChildClick(legend.listView, legend.listView, group, child, 0)

    /** Sections of the shown layers; a layer row opens its panel, back returns; selections reach an open panel only. */
    @Test
    fun layerRowOpensConfigPanel() {
        // The sections follow the order of the layers passed in.
        activity.showLegend(listOf(SpainMTNRasterTSTileCacheInfo(), SpainCatastralOverlay()))
        val groups = legend.legendItems!!.groups
        assertEquals(listOf("IGN MTN raster map", "Cadastre (Catastro)"), groups.map { it.title })
        assertEquals("© Instituto Geográfico Nacional de España", groups[0].items[0].text)

        val source = object : SelectionSource {}
        // Row 0 of a layer's section opens its config panel, and the tap reports true as handled.
        assertTrue(tap(0, 0))
        assertEquals(1, legend.viewSwitcher.displayedChild)
        assertEquals("IGN MTN raster map", legend.tvConfigTitle.text.toString())
        // While the panel is shown, a selection change reaches it and is stored as a list of Long.
        legend.onSelectionChanged(source, longArrayOf(3, 4))
        assertEquals(listOf(3L, 4L), legend.configPanel!!.selection)

        legend.ivConfigBack.performClick()
        assertEquals(0, legend.viewSwitcher.displayedChild)
        // With the list shown again, selection 5 is not forwarded, so the panel keeps 3 and 4.
        legend.onSelectionChanged(source, longArrayOf(5))
        assertEquals(listOf(3L, 4L), legend.configPanel!!.selection)
    }

    /** A link entry opens its URL; without an app for it a toast names it. */
    @Test
    fun linkRowOpensUrlOrToasts() {
        activity.showLegend(listOf(SpainCatastralOverlay()))
        // The first row of this section is a DESCRIPTION item, and that is the row the tap opens
        // as a link.
        assertEquals(LegendItemType.DESCRIPTION, legend.legendItems!!.groups[0].items[0].type)
        assertTrue(tap(0, 0))
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("http://www.catastro.minhap.gob.es/documentos/nuevowms_porcapas.pdf", intent.dataString)

        // checkActivities(true) makes startActivity throw when nothing resolves the intent, so the
        // second tap takes the no-app path and shows a toast.
        shadowOf(activity.application).checkActivities(true)
        tap(0, 0)
        assertEquals("No app found to open http://www.catastro.minhap.gob.es/documentos/nuevowms_porcapas.pdf",
            ShadowToast.getTextOfLatestToast())
    }

    /** Zoom range, the deprecated notice, and a layer without entries still gets its description row. */
    @Test
    fun layerDescriptionAndEmptySection() {
        val layer = object : MapLayer {
            override fun minZoom() = 4
            override fun maxZoom() = 19
            override fun state() = LayerState.Deprecated
        }
        // The description starts with the zoom range, and the deprecated state appends a bold
        // notice after two HTML line breaks.
        assertEquals("Zoom: 4 - 19<br/><br/><b>This layer is deprecated and may stop working.</b>",
            legend.buildLayerDescription(layer))
        // A layer that is not deprecated gets only the zoom line.
        assertEquals("Zoom: 1 - 18", legend.buildLayerDescription(SpainMTNRasterTSTileCacheInfo()))
        val sections = ArrayList<LegendSection>()
        // Even with null as the last argument, the section gets exactly one item, which holds the
        // layer description.
        legend.addLegendSection(sections, layer, "old", null)
        assertEquals(legend.buildLayerDescription(layer), sections[0].items.single().text)
    }

    /** The coordinates bar shows the map centre at once; the lookup hides the progress when done. */
    @Test
    fun showCoordinatesShowsMapCentre() {
        activity.getMapView().mapCenter = unnamed.GeoPoint(41.38879, 2.15899)
        legend.showCoordinates()
        // The centre text is set synchronously, before the lookup finishes.
        assertEquals("41.38879, 2.15899", legend.tvCoords.text.toString())
        // The lookup finishes off the main thread, so the loop idles the looper and sleeps until
        // the progress view is hidden. It gives up after five seconds, so the assert fails instead
        // of hanging.
        val end = System.currentTimeMillis() + 5000
        while (legend.progressContainer.visibility == View.VISIBLE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertFalse(legend.progressContainer.visibility == View.VISIBLE)
    }
}
