/*
 * Stand-ins for kotlin-stdlib and kotlinx-coroutines names that the decompiled files reach under
 * invented names. Each one hands on to the real package.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** kotlinx.coroutines `CoroutineDispatcher`. */
typealias n81 = CoroutineDispatcher

/**
 * `launch(scope, context, start, block, mask)` as compiled: `scope.launch(block = block)`. The block is
 * handed on as it is, so a compiled suspend lambda is started through its own `create`.
 */
object Launcher {
    @JvmStatic
    fun launch(
        scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?,
        block: suspend (CoroutineScope) -> Unit, mask: Int
    ): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)
}

/** The same launcher under its compiled name. */
object ni {
    @JvmStatic
    fun R(
        scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?,
        block: suspend (CoroutineScope) -> Unit, mask: Int
    ): Job = Launcher.launch(scope, context, start, block, mask)
}

/** `CoroutineScope(context)`. */
object Scopes {
    @JvmStatic
    fun create(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic
    fun scopeOf(context: CoroutineContext): CoroutineScope = create(context)
}

/** `CoroutineScope(context)` under its compiled name. */
object mt8 {
    @JvmStatic
    fun b(context: CoroutineContext): CoroutineScope = Scopes.create(context)
}

/** The main-thread dispatcher. */
object DispatcherHolder {
    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.Main
}

/** `Dispatchers.IO`. */
object x71 {
    @JvmField
    val c: CoroutineDispatcher = Dispatchers.IO
}

/** `Dispatchers.Default`. */
object ig1 {
    @JvmField
    val a: CoroutineDispatcher = Dispatchers.Default
}

/** `listOf` under its compiled names. */
object iw0 {
    @JvmStatic
    fun <T> J(element: T): List<T> = listOf(element)

    @JvmStatic
    fun <T> K(vararg elements: T): List<T> = listOf(*elements)
}

/** The main-thread dispatcher under another compiled name. */
object MainDispatcherHolder {
    @JvmField
    val dispatcher: CoroutineDispatcher = DispatcherHolder.dispatcher
}
