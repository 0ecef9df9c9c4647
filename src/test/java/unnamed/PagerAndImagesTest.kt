package unnamed

import android.graphics.Bitmap
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PagerAndImagesTest {
    class Page(private val swipe: Boolean, checkOnLeave: Boolean) : WizardPage() {
        var checks = 0

        init {
            validateOnLeave = checkOnLeave
        }

        override fun isSwipeEnabled() = swipe
        override fun validate(): Boolean = checks++ < 0
    }

    class Wizard : PagedWizardFragment() {
        val pages = listOf(Page(true, true), Page(false, true), Page(true, false))
        override fun createPages(): List<WizardPage> = pages
    }

    /** Only a one-step forward move checks the page left; buttons and swiping follow the page shown. */
    @Test
    fun wizardChecksPageOnForwardStepOnly() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val wizard = Wizard()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, wizard).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val pager = wizard.getViewPager()
        pager.currentItem = 1
        assertEquals(1, wizard.pages[0].checks)
        assertFalse(pager.isUserInputEnabled)
        pager.currentItem = 0
        pager.currentItem = 2
        assertEquals(listOf(1, 0, 0), wizard.pages.map { it.checks })
        assertTrue(pager.isUserInputEnabled)
        assertFalse(wizard.nextButton.isEnabled)
        assertEquals(2, wizard.currentPage)
    }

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
        assertNull(engine.getCachedImage(app, request))
        await { loaded.isNotEmpty() }
        assertEquals(4, engine.getCachedImage(app, request)!!.bitmap.width)
        assertNull(engine.getCachedImage(app, ImageRequest("8/0/0", File(app.cacheDir, "none.png").path)))
        await { failed.isNotEmpty() }
        assertEquals(listOf("8/120/97"), loaded)
        assertNotNull(failed.single().message)
        engine.shutdown()
    }
}
