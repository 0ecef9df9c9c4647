/*
 * Checks that DefaultImageEngine loads a PNG from disk, caches it and reports both loads and
 * failures to its listener. NATIVE graphics mode makes Bitmap encoding and decoding real, so the
 * 4-by-4 image written here comes back with its width. await sleeps and idles the main looper in
 * turns for up to five seconds, which lets listener calls posted to that looper run.
 */
package unnamed

import android.graphics.Bitmap
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PagerAndImagesTest {
    /** A loaded image is cached, so the second request is served from the cache; a failed load reaches the listener. */
    @Test
    fun imageEngineCachesLoadsAndReportsFailures() {
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.cacheDir, "tile.png")
        file.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val loaded = ArrayList<String>()
        val failed = ArrayList<Throwable>()
        val engine = DefaultImageEngine(ImageConfig(4, app, object : ImageListener {
            override fun onImageLoaded(request: ImageRequest, image: CachedImage) { loaded.add(request.key) }
            override fun onImageFailed(request: ImageRequest, error: Throwable) { failed.add(error) }
        }))
        fun await(done: () -> Boolean) {
            val end = System.currentTimeMillis() + 5000
            while (!done() && System.currentTimeMillis() < end) {
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        val request = ImageRequest("8/120/97", file.path)
        // The first request misses the cache and starts a load. Once the listener reports the key,
        // the same request is served from the cache.
        assertNull(engine.getCachedImage(app, request))
        await { loaded.isNotEmpty() }
        assertEquals(4, engine.getCachedImage(app, request)!!.bitmap.width)
        // A request for a missing file also returns null at first. Its load fails and the error
        // reaches onImageFailed, while loaded still holds only the first key.
        assertNull(engine.getCachedImage(app, ImageRequest("8/0/0", File(app.cacheDir, "none.png").path)))
        await { failed.isNotEmpty() }
        assertEquals(listOf("8/120/97"), loaded)
        assertNotNull(failed.single().message)
        engine.shutdown()
    }
}
