package unnamed

import android.content.Context

/**
 * A map layer read from tiles: its name, zoom range, tile cache name and file extension, the key
 * and guid that identify it, its projection and its tile source.
 */
abstract class BaseTileCacheInfo(
    @JvmField val nameRes: Int,
    @JvmField var maxZoomLevel: Int,
    @JvmField val cacheName: String,
    @JvmField val extension: String,
    @JvmField val key: String,
) : TileCacheInfo(), MapLayer, ConfigurableLayer {

    /** The layer's stable id; a layer that sets only its version is known by that, else by its key. */
    open var guid: String = ""
        get() = field.ifEmpty { version.ifEmpty { key } }
    open var version: String = ""
    var minZoom: Int = 0
    var isOverlay: Boolean = false
    var projectionFallbackByZoom: MapProjection? = null

    /** Read only after construction: subclasses set it in their own initialisers. */
    open val projection: MapProjection
        get() = MapProjection.DEFAULT

    open val layerFallback: MapProjection?
        get() = null

    /** The user's [name] of the layer, if any; layers of the app name themselves by resource. */
    open fun name(context: Context): String = name ?: context.getString(nameRes)

    /** Tiles exist wherever the projection of the layer is used. */
    open fun hasTile(zoom: Int, x: Long, y: Long): Boolean = isTileInBounds(projection, x, y, zoom)

    fun isTileInBounds(projection: MapProjection, x: Long, y: Long, zoom: Int): Boolean =
        projection.containsTile(x, y, zoom)

    /** The source of the tile URLs, or null when it can't be set up. */
    abstract fun createTileSource(): TileSource?

    open fun getCopyright(context: Context): LocalizedText? = null

    open fun getLegendItems(context: Context): List<LegendEntry?>? = null

    override fun minZoom(): Int = minZoom

    override fun maxZoom(): Int = maxZoomLevel

    override fun state(): LayerState = LayerState.Active
}

/** A text kept as a string resource, resolved against a Context. */
open class LocalizedText(@JvmField val resId: Int) {
    fun get(context: Context): String = context.getString(resId)
}

typealias ResourceText = LocalizedText

/** A layer shown on the map, as the legend lists it. */
interface MapLayer {
    fun minZoom(): Int
    fun maxZoom(): Int
    fun state(): LayerState
}

enum class LayerState { Active, Deprecated }

/** Something on the map that has a configuration panel in the legend. */
interface ConfigurableItem

interface ConfigurableLayer : ConfigurableItem

interface ConfigurableOverlay : ConfigurableItem

interface ConfigurableSet : ConfigurableItem {
    val title: String
}
