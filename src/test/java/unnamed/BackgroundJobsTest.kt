/*
 * Covers four kinds of background job, each started the way its caller starts it. A backup zip is
 * read by the view model and by the restore screen. A file is downloaded from a local HTTP server.
 * Purchases are checked by signature before they unlock anything. Each test builds its own input:
 * a zip in the cache folder, a server on a free port, or an RSA key pair. It then waits for the
 * asynchronous result with waitFor before asserting. The purchase test shares one static licence
 * flag with other tests, so it resets that flag at its end.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.net.Uri
import org.robolectric.RuntimeEnvironment
import com.miberen.mapapp.backup.RestoreActivity
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.io.IOException
import java.net.InetSocketAddress
import java.security.KeyPairGenerator
import java.security.Signature
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** Backups, downloads and purchases: the jobs of BackgroundTask as their callers start them. */
@RunWith(RobolectricTestRunner::class)
class BackgroundJobsTest {
    /**
     * Robolectric's application gives the cache folder for the zips and is the context every job
     * under test receives.
     */
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Each call writes the same cache file, backup.zip, so a later zip replaces an earlier one. A
     * null text writes an entry with no data, which is how a folder entry such as "wp_photos/" is
     * made.
     */
    private fun zip(vararg entries: Pair<String, String?>): Uri {
        val file = File(app.cacheDir, "backup.zip")
        ZipOutputStream(file.outputStream()).use { z ->
            for ((name, text) in entries) {
                z.putNextEntry(ZipEntry(name))
                text?.let { z.write(it.toByteArray()) }
                z.closeEntry()
            }
        }
        // The file Uri returned here is what the view model and the restore screen open.
        return Uri.fromFile(file)
    }

    /**
     * There is no tracks database version and no measurement count here, so the test can show what
     * read gives for missing keys.
     */
    private val meta = """{"app_name":"Maps","package":"p","version_string":"2.1","version_code":21,"timestamp":5,
        "db_waypoints_version":3,"count_waypoints":4,"count_tracks":2,"count_routes":1,"count_shapes":6}"""

    @Test
    fun backupViewModelReadsMetaAndEntriesOrTellsTheError() {
        val model = BackupViewModel()
        // Here the waypoints, measurements and photos entries exist but tracks.db does not.
        model.read(app, zip("meta.inf" to meta, "waypoints.db" to "", "measurements.db" to "", "wp_photos/" to null,
            "wp_photos/a.jpg" to "x", "shapes.db" to ""))
        waitFor { model.info.value != null }
        val info = model.info.value!!
        assertEquals("Maps 2.1 21 5", "${info.appName} ${info.versionName} ${info.versionCode} ${info.timestamp}")
        // The two keys missing from meta come back as -1 for the tracks database version and 0 for
        // the measurement count. The others are copied from the JSON.
        assertEquals(listOf(3, -1, 4, 2, 1, 0, 6), listOf(info.waypointsDbVersion, info.tracksDbVersion, info.waypointCount,
            info.trackCount, info.routeCount, info.measurementCount, info.shapeCount))
        // Each has… flag follows from an entry in the zip, not from meta: with no tracks.db,
        // hasTracks is false even though count_tracks is 2.
        assertTrue(info.hasWaypoints && info.hasMeasurements && info.hasPhotos && !info.hasTracks)
        // The "wp_photos/" folder entry is not counted, only wp_photos/a.jpg, so the count is 1.
        assertEquals(1, info.photoCount)

        val bad = BackupViewModel()
        // The meta holds only app_name, so reading stops at the first required key that is
        // missing.
        bad.read(app, zip("meta.inf" to "{\"app_name\":\"Maps\"}"))
        waitFor { bad.errorText.value != null }
        // The error text is the JSON library's own message for that missing key, and no info is
        // published.
        assertEquals("No value for package", bad.errorText.value)
        assertNull(bad.info.value)
    }

    /** The older form counts photo files, not the photos folder, and shows an unreadable file's error, or that a file is no backup. */
    @Test
    fun restoreActivityShowsBackupOrError() {
        val intent = android.content.Intent(app, RestoreActivity::class.java)
            .setData(zip("meta.inf" to meta, "tracks.db" to "", "wp_photos/" to null, "wp_photos/a.jpg" to "x"))
        val activity = Robolectric.buildActivity(RestoreActivity::class.java, intent).setup().get()
        waitFor { activity.text.text.isNotEmpty() }
        assertEquals("Maps 2.1: 4 waypoints, 2 tracks, 1 routes, 1 photos", activity.text.text.toString())

        // This file is never created, so opening the Uri fails and the screen shows an error that
        // names the file.
        val missing = android.content.Intent(app, RestoreActivity::class.java).setData(Uri.fromFile(File(app.cacheDir, "none.zip")))
        val failed = Robolectric.buildActivity(RestoreActivity::class.java, missing).setup().get()
        waitFor { failed.text.text.isNotEmpty() }
        assertTrue(failed.text.text.toString(), failed.text.text.contains("none.zip"))

        // A zip without meta.inf is readable but is shown as no backup at all.
        val noMeta = android.content.Intent(app, RestoreActivity::class.java).setData(zip("tracks.db" to ""))
        val other = Robolectric.buildActivity(RestoreActivity::class.java, noMeta).setup().get()
        waitFor { other.text.text.isNotEmpty() }
        assertEquals(app.getString(com.miberen.spain.R.string.not_a_backup), other.text.text.toString())
    }

    @Test
    fun downloadWritesBodyWithHeadersOrFailsOnErrorReply() {
        val agents = ArrayList<String?>()
        // Port 0 lets the system choose a free port, which is read back from server.address below.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Every request has its User-Agent recorded. Only /map.zip gets 200; any other path gets
        // 404 with the same five-byte body.
        server.createContext("/") { ex ->
            agents.add(ex.requestHeaders.getFirst("User-Agent"))
            val body = "tiles".toByteArray()
            ex.sendResponseHeaders(if (ex.requestURI.path == "/map.zip") 200 else 404, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val base = "http://127.0.0.1:${server.address.port}"
            val file = File(app.cacheDir, "map.zip")
            val settings = DownloadSettings("SpainMaps/1.0")
            // download returns the number of bytes written: "tiles" is 5.
            assertEquals(5L, runBlocking { FileDownloader.download("$base/map.zip", settings, file) })
            assertEquals("tiles", file.readText())
            try {
                runBlocking { FileDownloader.download("$base/gone", settings, file) }
                fail()
            } catch (e: IOException) {
                // The IOException message holds the reply's text form, which includes code=404.
                assertTrue(e.message, e.message!!.startsWith("Unexpected code Response{") && e.message!!.contains("code=404"))
            }
            // Both requests carry the user agent from DownloadSettings, the failing one included.
            assertEquals(listOf("SpainMaps/1.0", "SpainMaps/1.0"), agents)
        } finally {
            server.stop(0)
        }
    }

    /**
     * The JSON bytes are signed and the signature is Base64-encoded without line breaks, in the
     * same form the manager checks.
     */
    private fun purchase(json: String, sign: (ByteArray) -> ByteArray) =
        Purchase(json, android.util.Base64.encodeToString(sign(json.toByteArray()), android.util.Base64.NO_WRAP))

    /**
     * Without the app's key every purchase is refused (but acknowledged). A test's own key pair shows the check at
     * work: a purchase signed with it is recorded, sets the premium licence, unlocks the observers and stamps the
     * cache; a forged one is refused.
     */
    @Test
    fun purchasesAreVerifiedBeforeTheyUnlock() {
        val json = """{"productIds":["premium"],"purchaseToken":"t1","purchaseState":1}"""
        // A 2048-bit RSA key gives 256-byte signatures. The forged purchase uses a zero-filled
        // array of that length, so only its content, not its size, is wrong.
        val pair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.genKeyPair()
        val signed = purchase(json) { Signature.getInstance("SHA1withRSA").run { initSign(pair.private); update(it); sign() } }
        val forged = purchase(json.replace("t1", "t2")) { ByteArray(256) }

        val appState = LicenseState(app, mapOf("premium" to LicenseState.PREMIUM))
        // The assertions below show this manager refuses the correctly signed purchase yet still
        // acknowledges it.
        val appManager = PurchaseManager(app, "", BillingConnection(), appState)
        // Each update stamps the cache with its verified products, none for a refused purchase: wait for
        // that stamp to clear an old one before the next update, so the stamps don't race each other.
        fun stampOld() = PurchaseCache(app).apply { timestamps["old"] = 1L; save() }
        // The "old" stamp only disappears once this update has saved the cache, so waiting for the
        // map to be empty waits for that save.
        stampOld()
        runBlocking { appManager.onPurchasesUpdated(setOf(signed)).join() }
        waitFor { PurchaseCache(app).timestamps.isEmpty() }
        assertTrue(PurchaseCache(app).timestamps.isEmpty())
        assertTrue(appManager.ownedProducts.isEmpty())
        assertEquals(0, appState.flags)
        // The token is acknowledged even though nothing is recorded or unlocked.
        assertEquals(listOf("t1"), appManager.billingClient.acknowledgedTokens)

        val state = LicenseState(app, mapOf("premium" to LicenseState.PREMIUM))
        // The observer is registered before any purchase, so it can only see an unlock that
        // happens later.
        val observer = FeatureObserver().also { state.observers.add(it) }
        // The test's public key in X.509 form, Base64-encoded, is what the manager verifies
        // signatures against.
        val key = android.util.Base64.encodeToString(pair.public.encoded, android.util.Base64.NO_WRAP)
        val manager = PurchaseManager(app, key, BillingConnection(), state)
        stampOld()
        // The forged purchase (token t2) fails the check, so the cache is stamped empty again and
        // the observer stays locked.
        runBlocking { manager.onPurchasesUpdated(setOf(forged)).join() }
        waitFor { PurchaseCache(app).timestamps.isEmpty() }
        assertTrue(manager.ownedProducts.isEmpty() && PurchaseCache(app).timestamps.isEmpty())
        assertFalse(observer.unlocked)
        // The same manager now receives a purchase signed with the private half of its key, and
        // this purchase passes.
        runBlocking { manager.onPurchasesUpdated(setOf(signed)).join() }
        assertEquals(setOf("premium"), manager.ownedProducts)
        assertEquals(signed, manager.purchasesByProduct["premium"])
        assertTrue(observer.unlocked && LicenseState.premiumConfirmed)
        // The premium check answers true now that premiumConfirmed is set.
        assertTrue(LicenseChecks.isPremium(app, app, app))
        // The cache is saved after join returns, so the test waits for the premium stamp to
        // appear.
        waitFor { PurchaseCache(app).timestamps.isNotEmpty() }
        assertEquals(setOf("premium"), PurchaseCache(app).timestamps.keys)
        // premiumConfirmed is static, so it is reset here so that later tests start unlicensed.
        LicenseState.premiumConfirmed = false
    }
}
