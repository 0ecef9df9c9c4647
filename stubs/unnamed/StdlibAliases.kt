/*
 * Stand-ins for kotlin-stdlib helpers that the decompiled files reach under invented names (closeFinally,
 * lateinit checks, copyTo, listOf, first, startsWith, lineSequence, Charsets, require, Ref). Each one hands on
 * to the real stdlib function.
 */
package unnamed

import java.io.BufferedReader
import java.io.Closeable
import java.io.InputStream
import java.io.OutputStream
import java.nio.charset.Charset

/** kotlin.io `closeFinally`: closes, keeping the first exception. */
object Closeables {
    @JvmStatic
    fun closeFinally(closeable: Closeable?, cause: Throwable?) {
        when {
            closeable == null -> {}
            cause == null -> closeable.close()
            else -> try {
                closeable.close()
            } catch (e: Throwable) {
                cause.addSuppressed(e)
            }
        }
    }
}

object RuntimeHelpers {
    /** The exception of a lateinit property read before it was set. */
    @JvmStatic
    fun throwUninitialized(name: String) {
        throw UninitializedPropertyAccessException("lateinit property $name has not been initialized")
    }

    /** `input.copyTo(output)`: the bytes copied. */
    @JvmStatic
    fun copyStream(input: InputStream, output: OutputStream): Long = input.copyTo(output)
}

object ListHelpers {
    @JvmStatic
    fun <T> listOfAll(elements: Array<T>): List<T> = listOf(*elements)

    @JvmStatic
    fun <T> listOfOne(element: T): List<T> = listOf(element)
}

object CollectionHelpers {
    @JvmStatic
    fun <T> first(list: List<T>): T = list.first()

    @JvmStatic
    fun <T> firstOrNull(list: List<T>): T? = list.firstOrNull()

    @JvmStatic
    fun <T> toList(iterable: Iterable<T>): List<T> = iterable.toList()
}

/** kotlin `Sequence<String>` of a reader's lines. */
interface LineSource

class IterableLineSource(private val reader: BufferedReader) : LineSource, Iterable<String> {
    override fun iterator(): Iterator<String> = reader.lineSequence().iterator()
}

object ReaderHelpers {
    @JvmStatic
    fun lineSequence(reader: BufferedReader): LineSource = IterableLineSource(reader)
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

/** The log level that the stripped log calls read. */
object LogConfig {
    @JvmField
    var level = 0
}

/** kotlin `Ref.ObjectRef`: a value a lambda captures and sets. */
open class ValueHolder(@JvmField var value: Any? = null)

/** The same holder, for what an export writes. */
class ExportTarget(value: Any?) : ValueHolder(value)

/** kotlin `() -> Unit` as a value. */
fun interface Action {
    fun invoke()
}
