/*
 * Checks the download fragment and the shape upload helper against a local HTTP server that echoes
 * each request path, minus its leading slash, as the body. Paths starting with /bad get status
 * 500, which drives the error branches: a toast for downloads and an alert dialog for uploads. The
 * server starts when each test instance is created and is stopped after each test.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.miberen.mapapp.wizard.JPCImportMultipleShapesActivity
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class MapFilesTest {
    /**
     * Port 0 picks a free port. The echoed body lets each test predict exactly what is written to
     * disk or imported.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            val body = ex.requestURI.path.removePrefix("/").toByteArray()
            ex.sendResponseHeaders(if (ex.requestURI.path.startsWith("/bad")) 500 else 200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        start()
    }
    private val base = "http://127.0.0.1:${server.address.port}/"

    @After
    fun stop() = server.stop(0)

    /** A finished download goes on to the fragment's result; a failed one shows a toast. */
    @Test
    fun downloadFinishedOrToast() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = DownloadFragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "dl").commitNow()
        val paths = ArrayList<String>()
        // Collects the path from each bundle posted under DownloadFragment.RESULT, so the test
        // sees where the finished file was placed.
        activity.supportFragmentManager.setFragmentResultListener(DownloadFragment.RESULT, activity) { _, b -> paths.add(b.getString("path")!!) }
        val target = File(activity.cacheDir, "maps/spain.map")
        fragment.startDownload(DownloadRequest(base + "mapdata", target))
        waitFor { paths.isNotEmpty() }
        assertEquals(listOf(target.path), paths)
        // The file holds the echoed path text, which shows the body was written to the requested
        // target.
        assertEquals("mapdata", target.readText())
        fragment.startDownload(DownloadRequest(base + "bad", File(activity.cacheDir, "x")))
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        // The body here is bad, so the toast ends with the reason phrase for status 500 rather
        // than with the body.
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(" Internal Server Error"))
    }

    /** An upload's 200 reply with a body is imported and summed up; another status shows the message and code. */
    @Test
    fun uploadReplyStartsImportOrShowsError() {
        val activity = Robolectric.buildActivity(JPCImportMultipleShapesActivity::class.java).setup().get()
        val shapes = File(activity.cacheDir, "shapes.zip").apply { writeText("zip") }
        // The server echoes the path, so the import summary is the path text 3 shapes.
        ShapeImportHelper().upload(activity, base + "3 shapes", shapes)
        waitFor { activity.importSummary != null }
        assertEquals("3 shapes", activity.importSummary)
        ShapeImportHelper().upload(activity, base + "bad", shapes)
        waitFor { shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.endsWith(" 500") }
        // The dialog message is the reason phrase followed by the status code.
        assertEquals("Internal Server Error 500", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
    }
}
