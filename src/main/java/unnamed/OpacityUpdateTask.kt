package unnamed

import android.content.Context
import com.miberen.mapapp.SpainMapsActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Stores an overlay's opacity, so the overlay keeps it the next time it is shown. */
class OpacityUpdateTask(
    val activity: SpainMapsActivity, val overlay: TiledOverlay, val opacity: Float, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putFloat(overlay.layer.guid, opacity).commit()
    }

    companion object {
        const val PREFS = "overlay_opacity"
    }
}
