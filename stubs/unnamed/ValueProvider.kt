/*
 * Stand-in for a dependency-injection Provider.
 */
package unnamed

/** Gives a value each time it is asked. */
interface ValueProvider {
    fun get(): Any?
}
