/*
 * Tests two view helpers under Robolectric: a precache progress task that sends one event with its
 * numbers as strings, and a scroll listener proxy that must stop forwarding and unregister itself
 * once its listener has been garbage-collected.
 */
package unnamed

import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewHelpersTest {

    /** Progress is sent as one precacheProgress event with its numbers as text. */
    @Test
    fun precacheProgressSendsEvent() {
        val events = ArrayList<Map<String, String>>()
        PrecacheProgressTask(object : PrecacheHost { override fun onEvent(event: Map<String, String>) { events.add(event) } },
            "v.mp4", "cache/v.mp4", 512, 2048).run()
        assertEquals(listOf(mapOf("event" to "precacheProgress", "src" to "v.mp4", "cachedSrc" to "cache/v.mp4",
            "bytesLoaded" to "512", "totalBytes" to "2048", "cacheReady" to "0")), events)
    }

    /** Scrolls reach the listener while it lives; once it is collected the proxy detaches itself. */
    @Test
    fun scrollListenerDetachesWhenListenerIsGone() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val view = View(activity).also { activity.setContentView(it) }
        val observer = view.viewTreeObserver
        val field = ViewTreeObserver::class.java.getDeclaredField("mOnScrollChangedListeners").apply { isAccessible = true }
        val dispatch = ViewTreeObserver::class.java.getDeclaredMethod("dispatchOnScrollChanged").apply { isAccessible = true }
        // Counts registered scroll listeners by reflecting on the observer's private list; a null
        // list, as before any listener is added, counts as 0.
        fun attached() = field.get(observer)?.let { it.javaClass.getDeclaredMethod("size").apply { isAccessible = true }.invoke(it) as Int } ?: 0

        var scrolls = 0
        // Held in a nullable var so that setting it to null drops the test's own strong reference.
        var listener: ViewTreeObserver.OnScrollChangedListener? = ViewTreeObserver.OnScrollChangedListener { scrolls++ }
        ScrollListenerRef(view, listener).attachTo(observer)
        dispatch.invoke(observer)
        assertEquals(1, scrolls)
        assertEquals(1, attached())

        listener = null
        // System.gc is only a request, so it is repeated with pauses to give the collector a
        // chance.
        repeat(10) { System.gc(); Thread.sleep(20) }
        dispatch.invoke(observer)
        assertEquals(1, scrolls)
        // The dispatch after collection reached no listener and left the proxy unregistered.
        assertEquals(0, attached())
    }
}
