/*
 * Stand-in for kotlin's lateinit check.
 */
package unnamed

object PropertyChecks {
    @JvmStatic
    fun throwUninitialized(name: String): Nothing = throw UninitializedPropertyAccessException("lateinit property $name has not been initialized")
}
