/*
 * Checks the app's specifics object, taken from SpecificsProvider. It covers the layer and overlay
 * catalogue and the mapping of user tile cache types to classes. It also checks that the ad
 * configuration and the app manager are cached, and the tile URLs built by two URL-template
 * layers. Catalogue classes are created by reflection through no-argument constructors, so every
 * listed class needs one.
 */
package com.miberen.mapapp

import com.miberen.mapapp.mapsforge.MapsforgeTileCacheInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.BaseTileCacheInfo
import unnamed.SpecificsProvider

@RunWith(RobolectricTestRunner::class)
class SpainMapAppSpecificsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val specifics = SpecificsProvider.get(app) as SpainMapAppSpecifics

    /** Every layer and overlay of the catalogue is created and names itself; the system check creates them too. */
    @Test
    fun catalogueLayersAreCreatedAndNamed() {
        // getDeclaredConstructor() needs a no-argument constructor, and a class without one makes
        // the test throw.
        val layers = specifics.tileCacheClasses.map { it.getDeclaredConstructor().newInstance() as BaseTileCacheInfo }
        val overlays = specifics.overlayClasses.map { it.getDeclaredConstructor().newInstance() as BaseTileCacheInfo }
        assertEquals(17, layers.size)
        assertEquals(6, overlays.size)
        assertTrue((layers + overlays).all { it.name(app).isNotBlank() })
        // isOverlay separates the two lists: every overlay reports true and every layer reports
        // false.
        assertTrue(overlays.all { it.isOverlay } && layers.none { it.isOverlay })
        // 17 layers plus 6 overlays give 23 distinct guids, so no two catalogue entries share one.
        assertEquals(23, (layers + overlays).map { it.guid }.toSet().size)
        assertEquals("fdb93865-8413-45f4-98ff-537623ae90a6", MapaBaseDelIGNTileCacheInfo().guid)
        assertEquals(listOf(25829, 25830, 25831, 25832), specifics.epsgCodes.toList())
        // The system check returns exactly one test, and that test passes.
        assertTrue(specifics.getLayerTests(app).single().run())
    }

    /** A user's tile cache type maps to its info class; anything else to null. */
    @Test
    fun findTileCacheClassByType() {
        assertEquals(MapsforgeTileCacheInfo::class.java, specifics.findTileCacheClass("tc.mpsfrg"))
        assertEquals(MBTilesTCInfo::class.java, specifics.findTileCacheClass("tc.mbtiles"))
        // An unknown type gives null rather than throwing.
        assertNull(specifics.findTileCacheClass("tc.other"))
    }

    /** The ad configuration is built from the resources once, then the same one is returned. */
    @Test
    fun adConfigIsBuiltOnce() {
        val first = specifics.loadAdConfig(app)
        assertEquals("banner-ad-unit", first.bannerId)
        assertEquals("interstitial-ad-unit", first.interstitialId)
        assertTrue(first.extras.isEmpty())
        // assertSame checks identity: the second call returns the cached object, not an equal one
        // built again.
        assertSame(first, specifics.loadAdConfig(app))
        // The route services come in their listed order, with types 1 and then 0.
        assertEquals(listOf(1, 0), specifics.routeServices.map { it.type })
        assertSame(specifics.getAppManager(app), specifics.getAppManager(app))
    }

    /** URL-template layers: Bing by quadkey, Esri by z/y/x. */
    @Test
    fun templateLayersBuildTileUrls() {
        // The arguments are zoom, x and y. At zoom 3, x=3 (binary 011) and y=5 (binary 101)
        // interleave level by level into the quadkey digits 2, 1, 3, giving 213.
        assertEquals("https://ecn.t0.tiles.virtualearth.net/tiles/r213.png?g=1",
            AtlBingTileCacheInfo.BRoadTC().createTileSource()!!.getTileUrl(3, 3, 5))
        // The argument order is the same, but this template writes zoom, then y, then x, so (3, 2,
        // 5) gives 3/5/2.
        assertEquals("https://server.arcgisonline.com/ArcGIS/rest/services/World_Imagery/MapServer/tile/3/5/2",
            AtlESRITileCacheInfo.ESSatTC().createTileSource()!!.getTileUrl(3, 2, 5))
    }
}
