/*
 * Stand-ins for kotlin-stdlib helpers that MultiHelper and BulkDeleteTask reach under invented
 * names. Each one hands on to the real stdlib.
 */
package unnamed

import android.content.Context
import android.view.View

/** `Intrinsics.throwUninitializedPropertyAccessException`. */
object LateInit {
    @JvmStatic
    fun throwUninitialized(name: String): Nothing =
        throw UninitializedPropertyAccessException("lateinit property $name has not been initialized")
}

/** The exception of a `when` without a matching branch. */
object Errors {
    @JvmStatic
    fun noWhenBranch(): Nothing = throw NoWhenBranchMatchedException()
}

/** `listOf(vararg)`. */
object ListUtils {
    @JvmStatic
    fun <T> listOf(elements: Array<out T>): List<T> = elements.toList()
}

/** `Collection<Long>.toLongArray()`. */
object ArrayConversions {
    @JvmStatic
    fun toLongArray(values: Collection<Long>): LongArray = values.toLongArray()
}

/** `LazyThreadSafetyMode` values. */
object LazyMode {
    @JvmField
    val NONE = LazyThreadSafetyMode.NONE
}

/** `lazy(mode, initializer)`, as the app's LazyValue (which is always synchronized). */
object LazyFactory {
    @JvmStatic
    fun create(mode: LazyThreadSafetyMode, initializer: () -> Any?): LazyValue<Any?> = LazyValue(initializer)
}

/** String concatenation as compiled (`Intrinsics.stringPlus`). */
object StringUtils {
    @JvmStatic
    fun concat(first: String?, second: String?): String = first + second
}

/** `Intrinsics.areEqual`. */
object ObjectUtils {
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second
}

/** The UI toolkit's lazy input-method-manager initializer (kind 28): the manager of the helper's view. */
class DeferredInit(private val helper: MultiHelper, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? =
        (helper.target as View).context.getSystemService(Context.INPUT_METHOD_SERVICE)
}
