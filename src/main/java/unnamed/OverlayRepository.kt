package unnamed

import android.content.Context

/** The app's overlays by id. */
class OverlayRepository(context: Context) {
    private val overlays = SpecificsProvider.get(context).overlayClasses
        .map { OverlayInfo(it.getDeclaredConstructor().newInstance() as BaseTileCacheInfo) }

    /** The overlay with the id, or null; minZoom -1 accepts any, else the overlay must show from that zoom. */
    fun getOverlay(id: String, minZoom: Int): OverlayInfo? =
        overlays.firstOrNull { it.layer.guid == id && (minZoom < 0 || it.layer.minZoom() <= minZoom) }
}
