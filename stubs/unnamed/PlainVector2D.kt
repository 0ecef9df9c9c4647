/*
 * Stand-in for a geometry library's 2-D vector space.
 */
package unnamed

class PlainVector2D(private val x: Double, private val y: Double) : Vector2D {
    override fun getX() = x
    override fun getY() = y
}
