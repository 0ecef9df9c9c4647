/*
 * Stand-in for kotlin's Function0.
 */
package unnamed

/** A function without arguments. */
interface NoArgFunction {
    fun get(): Any?
}
