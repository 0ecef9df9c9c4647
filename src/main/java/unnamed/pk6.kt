package unnamed

import android.app.Activity

/** The app's theme (ThemeWrapper) under its compiled name. */
object pk6 {
    @JvmStatic
    fun b(activity: Activity, darkTheme: Boolean, content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) =
        ThemeWrapper.render(activity, darkTheme, content, composer, changed)
}
