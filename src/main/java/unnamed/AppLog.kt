package unnamed

import android.util.Log

/** The app's log, handed on to android.util.Log under one tag. */
object AppLog {
    private const val TAG = "MapApp"

    /** The lowest level that is written, as in android.util.Log. */
    @JvmField
    var level = Log.INFO

    @JvmStatic
    fun e(msg: String) {
        if (level <= Log.ERROR) Log.e(TAG, msg)
    }

    @JvmStatic
    fun w(msg: String) {
        if (level <= Log.WARN) Log.w(TAG, msg)
    }

    @JvmStatic
    fun warn(msg: String) = w(msg)

    @JvmStatic
    fun error(msg: String) = e(msg)
}
