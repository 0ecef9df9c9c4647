/*
 * Anything that reports how far it has got, as a Float.
 */
package unnamed

interface ProgressSource {
    fun getProgress(): Float
}
