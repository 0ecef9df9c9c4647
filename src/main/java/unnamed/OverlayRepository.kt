package unnamed

import android.content.Context

/** The app's overlays by id. */
class OverlayRepository(context: Context) {
    private val overlays = SpecificsProvider.get(context).overlayClasses
        .map { OverlayInfo(it.getDeclaredConstructor().newInstance() as BaseTileCacheInfo) }

    /** The overlay with the id, or null. The legend passes -1 as flags; no flag is used here. */
    fun getOverlay(id: String, flags: Int): OverlayInfo? = overlays.firstOrNull { it.layer.guid == id }
}
