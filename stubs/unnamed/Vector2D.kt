/*
 * Stand-in for a geometry library's 2-D vector space.
 */
package unnamed

/** A point or vector in the plane. */
interface Vector2D {
    fun getX(): Double
    fun getY(): Double
}
