package unnamed

import android.app.Activity

/**
 * The app's theme around a screen's content: the light or dark palette and the default shapes are
 * provided to the content, and the status bar takes the palette's primary colour.
 */
object ThemeWrapper {
    @JvmField
    val light = PaletteColors(
        ColorValue.pack(0xFF0B5FA5), ColorValue.pack(0xFFFFFFFF), ColorValue.pack(0xFF535F70), ColorValue.pack(0xFFFFFFFF),
        ColorValue.pack(0xFFFDFCFF), ColorValue.pack(0xFF1A1C1E), ColorValue.pack(0xFFFDFCFF), ColorValue.pack(0xFF1A1C1E),
        ColorValue.pack(0xFFBA1A1A), ColorValue.pack(0xFFFFFFFF), ColorValue.pack(0xFF6B5778), ColorValue.pack(0xFFFFFFFF),
    )

    @JvmField
    val dark = PaletteColors(
        ColorValue.pack(0xFFA0CAFF), ColorValue.pack(0xFF003258), ColorValue.pack(0xFFBBC7DB), ColorValue.pack(0xFF253140),
        ColorValue.pack(0xFF1A1C1E), ColorValue.pack(0xFFE2E2E6), ColorValue.pack(0xFF1A1C1E), ColorValue.pack(0xFFE2E2E6),
        ColorValue.pack(0xFFFFB4AB), ColorValue.pack(0xFF690005), ColorValue.pack(0xFFD7BEE4), ColorValue.pack(0xFF3B2948),
    )

    @JvmStatic
    fun render(activity: Activity, darkTheme: Boolean, content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) {
        val palette = if (darkTheme) dark else light
        composer.locals[PaletteColors::class.java] = palette
        composer.locals[ShapeSet::class.java] = ShapeSet()
        activity.window.statusBarColor = ColorValue.argb(palette.primary)
        content.invoke(composer, 6)
    }
}
