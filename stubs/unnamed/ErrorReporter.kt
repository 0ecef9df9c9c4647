/*
 * Stand-in for the dependency-injection runtime's null checks.
 */
package unnamed

/** Reports a null where a value is required: it throws. */
object ErrorReporter {
    @JvmStatic
    fun reportNull(message: String): Nothing = throw NullPointerException(message)
}
