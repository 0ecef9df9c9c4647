/*
 * Drives TileLayerUrlFragment inside a Robolectric FragmentActivity, recording each ViewCallback's
 * error flag in order. An empty URL must fail at once. A URL template is parsed by fetching one
 * test tile from a local HTTP server that answers 200 under /my_tiles and 404 elsewhere, after
 * which the layer is named and its zoom range set.
 */
package unnamed

import com.sun.net.httpserver.HttpServer
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class TileLayerUrlFragmentTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * commitNow attaches the fragment synchronously, so its views and view model exist when each
     * test starts.
     */
    private val page = TileLayerUrlFragment().also {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
    }
    private val results = ArrayList<Boolean>()
    private val vc = ViewCallback { results.add(it.hasError) }

    /** An empty URL marks the field and reports an error; nothing is parsed. */
    @Test
    fun emptyUrlIsFieldError() {
        page.onNextClicked(vc)
        assertEquals("This field must not be empty", page.etBaseUrl.error.toString())
        assertEquals(listOf(true), results)
        assertFalse(page.viewModel.isParsed)
    }

    /** Next loads a test tile from the URL template, then names the layer; the seekbar sets the zoom range and preview. */
    @Test
    fun nextParsesWithTestTileThenNamesLayer() {
        val asked = ArrayList<String>()
        // Port 0 lets the system pick a free port, read back when the URL is built.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            asked.add(ex.requestURI.path)
            val png = byteArrayOf(-119, 80, 78, 71)
            // Every path gets the same body; only the status tells a found tile from a missing
            // one.
            ex.sendResponseHeaders(if (ex.requestURI.path.startsWith("/my_tiles")) 200 else 404, png.size.toLong())
            ex.responseBody.use { it.write(png) }
        }
        server.start()
        try {
            page.viewModel.minZoom = 2
            // With minZoom 2, the one request asserted below fills the template as
            // /my_tiles/2/0/3.png.
            page.etBaseUrl.setText("http://127.0.0.1:${server.address.port}/my_tiles/{z}/{x}/{y}.png")
            assertEquals(page.etBaseUrl.text.toString(), page.viewModel.baseUrl)
            assertEquals(com.miberen.spain.R.string.bt_parse, page.nextButtonTextRes)

            page.onNextClicked(vc)
            // The tile is fetched in the background and the result posted back, so the main looper
            // has to be run until it arrives.
            waitFor { results.isNotEmpty() }
            assertEquals(listOf("/my_tiles/2/0/3.png"), asked)
            assertEquals(listOf(false), results)
            assertTrue(page.viewModel.isParsed)
            // named from the URL's host
            assertEquals("127.0.0.1", page.viewModel.layerName)
            assertEquals(page.viewModel.layerName, page.viewModel.cacheName)
            assertEquals(com.miberen.spain.R.string.next, page.nextButtonTextRes)
            assertTrue(page.isNextEnabled)

            page.onZoomStarted(5)
            page.onZoomChanged(9)
            assertEquals(5, page.viewModel.zoomStart)
            assertEquals(9, page.viewModel.zoomEnd)
            assertEquals(9, page.mapHost().mapView().zoomLevel)

            // Clearing isParsed makes the next click parse again, and the /gone path draws a 404,
            // so the second result is an error.
            page.viewModel.isParsed = false
            page.viewModel.baseUrl = "http://127.0.0.1:${server.address.port}/gone/{z}/{x}/{y}.png"
            page.onNextClicked(vc)
            waitFor { results.size > 1 }
            assertEquals(listOf(false, true), results)
            assertTrue(page.viewModel.hasError)
        } finally {
            // stop(0) runs even when an assertion fails, so the port is always released.
            server.stop(0)
        }
    }
}
