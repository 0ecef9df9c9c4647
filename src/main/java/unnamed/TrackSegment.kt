/*
 * One run of track points; addPoints casts each element to GeoPoint.
 */
package unnamed

class TrackSegment {
    @JvmField
    val points = ArrayList<GeoPoint>()

    fun addPoints(list: ArrayList<*>) {
        list.forEach { points.add(it as GeoPoint) }
    }
}
