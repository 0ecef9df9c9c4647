/*
 * Stand-in for a geometry library's 2-D vector space.
 */
package unnamed

interface VectorOperations {
    fun squaredDistance(first: Any, second: Any): Double
    fun dotProduct(first: Any, second: Any): Double
    fun scale(vector: Any, factor: Double): Any
    fun subtract(first: Any, second: Any): Any
}
