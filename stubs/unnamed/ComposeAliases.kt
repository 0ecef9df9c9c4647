/*
 * kotlin-stdlib and UI-toolkit runtime names that the decompiled bodies reach under invented
 * names (the toolkit can't be had here): function types, Unit, the empty marker, the changed-flag
 * helper and the composable-lambda factory.
 */
package unnamed

/** The "nothing remembered yet" marker as UiComposer and ComposeContext hand it out. */
class EmptyValue internal constructor()

object ComposeMarkers {
    @JvmField
    val EMPTY = EmptyValue()
}

class EmptySentinel internal constructor()

object ComposerKeys {
    @JvmField
    val EMPTY = EmptySentinel()
}

/** The changed flags a restart lambda passes on; the stand-in has no static bits to turn. */
object ChangedFlags {
    @JvmStatic
    fun update(flags: Int): Int = flags
}

object h84 {
    @JvmStatic
    fun u(flags: Int): Int = ChangedFlags.update(flags)
}

/**
 * A composable lambda: the stand-in keeps no lambda in the slots and hands the block back, typed
 * as the slot that takes it.
 */
object LambdaFactory {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> create(key: Int, block: Any, composer: ua2): T = block as T

    @JvmStatic
    fun <T> composable(key: Int, block: Any, composer: ua2): T = create(key, block, composer)
}

object b07 {
    @JvmStatic
    fun <T> x(key: Int, block: Any, composer: ua2): T = LambdaFactory.create(key, block, composer)
}
