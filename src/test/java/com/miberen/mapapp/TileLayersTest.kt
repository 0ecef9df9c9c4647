package com.miberen.mapapp

import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.LinkLegendEntry
import java.net.InetSocketAddress

/** The Spanish layers; their capabilities requests go to a loopback proxy that serves a local document. */
@RunWith(RobolectricTestRunner::class)
class TileLayersTest {
    private val ctx = RuntimeEnvironment.getApplication()
    private val requests = ArrayList<String>()
    private lateinit var server: HttpServer

    @Before
    fun startProxy() {
        val caps = javaClass.getResource("/wmts-capabilities.xml")!!.readBytes()
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            requests.add(ex.requestURI.toString())
            ex.sendResponseHeaders(200, caps.size.toLong())
            ex.responseBody.use { it.write(caps) }
        }
        server.start()
        for (p in listOf("http", "https")) {
            System.setProperty("$p.proxyHost", "127.0.0.1")
            System.setProperty("$p.proxyPort", server.address.port.toString())
        }
    }

    @After
    fun stopProxy() {
        for (p in listOf("http", "https")) {
            System.clearProperty("$p.proxyHost")
            System.clearProperty("$p.proxyPort")
        }
        server.stop(0)
    }

    /** The WMTS layers read the capabilities and give KVP GetTile URLs (not the RESTful endpoint listed first); one that can't be read gives null. */
    @Test
    fun wmtsLayersBuildTileUrls() {
        val aerial = SpainAerialTileCacheInfo().createTileSource()!!
        assertEquals("http://www.ign.es/wmts/pnoa-ma?service=wmts&request=getcapabilities", requests[0])
        assertEquals("http://tiles.example/wmts?SERVICE=WMTS&REQUEST=GetTile&VERSION=1.0.0&LAYER=OI.OrthoimageCoverage" +
            "&STYLE=default&FORMAT=image%2Fjpeg&TILEMATRIXSET=GoogleMapsCompatible&TILEMATRIX=10&TILEROW=390&TILECOL=500",
            aerial.getTileUrl(10, 500, 390))
        assertNull(aerial.getTileUrl(21, 0, 0))
        val base = MapaBaseDelIGNTileCacheInfo().createTileSource()!!
        assertTrue(base.getTileUrl(4, 7, 6)!!.contains("LAYER=IGNBaseTodo-nofondo&STYLE=default&FORMAT=image%2Fpng"))
        // the https capabilities can't pass the plain proxy; the MTN document also lacks its layer
        assertNull(SpainMTNRasterTSTileCacheInfo().createTileSource())
    }

    /** Aerial and MTN tiles exist inside UTM 30N or 31N only. */
    @Test
    fun hasTileInsideUtm30Or31() {
        val mtn = SpainMTNRasterTSTileCacheInfo()
        assertTrue(mtn.hasTile(10, 501, 387))   // Madrid, 30N
        assertTrue(mtn.hasTile(10, 518, 381))   // Barcelona, 31N
        assertFalse(mtn.hasTile(10, 468, 433))  // Canary Islands, 28N
        assertFalse(SpainAerialTileCacheInfo().hasTile(10, 600, 381))
    }

    /** The cadastre overlay: a WMS 1.1.1 GetMap with the tile's bbox; its legend links the PDF. */
    @Test
    fun catastralOverlayWmsUrlAndLegend() {
        val overlay = SpainCatastralOverlay()
        assertTrue(overlay.isOverlay)
        assertEquals(16, overlay.minZoom())
        assertEquals("http://ovc.catastro.meh.es/Cartografia/WMS/ServidorWMS.aspx?SERVICE=WMS&REQUEST=GetMap&VERSION=1.1.1" +
            "&LAYERS=catastro&STYLES=&FORMAT=image%2Fpng&TRANSPARENT=TRUE&SRS=EPSG:3857" +
            "&BBOX=-20037508.342789,0.000000,0.000000,20037508.342789&WIDTH=256&HEIGHT=256",
            overlay.createTileSource().getTileUrl(1, 0, 0))
        val entry = overlay.getLegendItems(ctx)!!.single() as LinkLegendEntry
        assertEquals("http://www.catastro.minhap.gob.es/documentos/nuevowms_porcapas.pdf", entry.url)
        assertEquals("© Dirección General del Catastro", overlay.getCopyright(ctx).get(ctx))
        assertEquals("Mapa base © Instituto Geográfico Nacional de España",
            MapaBaseDelIGNTileCacheInfo().getLegendItems(ctx).single().text(ctx))
    }
}
