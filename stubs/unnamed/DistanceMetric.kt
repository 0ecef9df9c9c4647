/*
 * Stand-in for a geometry library's 2-D vector space.
 */
package unnamed

/** The Euclidean distance. */
class DistanceMetric {
    fun distance(first: Vector2D, second: Vector2D): Double = Math.hypot(first.getX() - second.getX(), first.getY() - second.getY())
}
