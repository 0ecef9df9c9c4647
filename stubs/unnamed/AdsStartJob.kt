/*
 * Stand-in for the ad SDK's start-up job (the ad SDK can't be had here): it lets the app's ad
 * configuration code run and initialises nothing.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The job launched each time an ad configuration is built. */
class AdsStartJob(val context: Context, completion: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
