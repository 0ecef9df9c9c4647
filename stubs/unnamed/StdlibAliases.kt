/*
 * Stand-ins for kotlin-stdlib names under the names that BackgroundTask and the models call (toList,
 * Charsets, require, Ref) and for the log level that the log calls read. Each stdlib one hands on
 * to the real stdlib.
 */
package unnamed

import java.nio.charset.Charset

object CollectionHelpers {
    @JvmStatic
    fun <T> toList(iterable: Iterable<T>): List<T> = iterable.toList()
}

object TextCharsets {
    @JvmField
    val UTF_8: Charset = Charsets.UTF_8
}

/** kotlin `require` failures. */
object Failures {
    @JvmStatic
    fun illegalArgument(message: String) {
        throw IllegalArgumentException(message)
    }
}

/** The log level that the log calls read. */
object LogConfig {
    @JvmField
    var level = 0
}

/** kotlin `Ref.ObjectRef`: a value a lambda captures and sets. */
class ValueHolder(@JvmField var value: Any? = null)
