package unnamed

import android.content.Context

object AppHelper {
    /** Sets up what the app's background jobs need: its specifics. */
    @JvmStatic
    fun ensureInitialized(context: Context) {
        SpecificsProvider.get(context)
    }

    /** A text for the user telling what went wrong. */
    @JvmStatic
    fun errorMessage(error: Throwable, context: Context): String =
        error.localizedMessage?.takeIf { it.isNotBlank() } ?: error.javaClass.simpleName
}
