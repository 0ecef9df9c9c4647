/*
 * Runs AddMapAssistantSuspend with type 1 as a coroutine block on a plain FragmentActivity. It
 * checks that the block returns, as a one-element list, the string stored in the config
 * preferences.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddMapAssistantSuspendTest {

    /** Type 1, started as a coroutine, answers the records of the repository under its id. */
    @Test
    fun configQueryRunsAsCoroutine() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commit writes synchronously, so the value is present when the block runs.
        activity.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString("64558", "formats").commit()
        @Suppress("UNCHECKED_CAST")
        val block = AddMapAssistantSuspend(activity, null, 1) as suspend CoroutineScope.() -> Any?
        assertEquals(listOf("formats"), runBlocking(block = block))
    }
}
