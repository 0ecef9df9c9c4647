package unnamed

import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.pow
import kotlin.math.sinh

/** A map projection identified by its EPSG code, with its geographic area of use in WGS84 degrees. */
open class MapProjection(
    val epsg: Int,
    val minLon: Double,
    val minLat: Double,
    val maxLon: Double,
    val maxLat: Double
) {
    /** True when the lon/lat box of the Web-Mercator XYZ tile intersects the area of use. */
    fun containsTile(x: Long, y: Long, zoom: Int): Boolean {
        val tiles = 2.0.pow(zoom)
        val west = x / tiles * 360.0 - 180.0
        val east = (x + 1) / tiles * 360.0 - 180.0
        val north = tileLatitude(y, tiles)
        val south = tileLatitude(y + 1, tiles)
        return west < maxLon && east > minLon && south < maxLat && north > minLat
    }

    private fun tileLatitude(y: Long, tiles: Double): Double =
        Math.toDegrees(atan(sinh(PI * (1.0 - 2.0 * y / tiles))))

    companion object {
        /** Web Mercator over the whole world. */
        @JvmField
        val DEFAULT = MapProjection(3857, -180.0, -85.05112878, 180.0, 85.05112878)
    }
}

typealias TileProjection = MapProjection

/** Holds the projection used when a layer does not name one. */
object DefaultProjection {
    @JvmField
    val instance: MapProjection = MapProjection.DEFAULT
}

/** Projections commonly offered by Spanish map services. */
object SpainProjections {
    @JvmField
    val WGS84 = MapProjection(4326, -180.0, -90.0, 180.0, 90.0)

    @JvmField
    val ETRS89_UTM_Z30N = MapProjection(25830, -6.0, 35.26, 0.0, 80.49)

    @JvmField
    val ETRS89_UTM_Z31N = MapProjection(25831, 0.0, 34.75, 6.0, 80.53)
}
