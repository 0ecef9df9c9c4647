package unnamed

object LogUtil {
    @JvmStatic
    fun warn(message: String) = AppLog.w(message)
}
