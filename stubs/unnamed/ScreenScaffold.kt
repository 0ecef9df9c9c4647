/*
 * Stand-in for the UI toolkit's screen scaffold (the toolkit can't be had here): it runs the top
 * bar and then the content with the inner padding. Nothing is drawn.
 */
package unnamed

object ScreenScaffold {
    @JvmStatic
    fun render(
        modifier: Any?, topBar: Function2<Any?, Any?, Any?>?, bottomBar: Any?, snackbarHost: Any?, floatingButton: Any?,
        floatingButtonPosition: Int, containerColor: Long, contentColor: Long, insets: Any?,
        content: Function3<Any?, Any?, Any?, Any?>, composer: Composer, changed: Int, defaults: Int,
    ) {
        topBar?.invoke(composer, 0)
        content.invoke(PaddingValues.ZERO, composer, 0)
    }
}

/** The padding the scaffold hands its content. */
data class PaddingValues(val start: Float, val top: Float, val end: Float, val bottom: Float) {
    companion object {
        @JvmField
        val ZERO = PaddingValues(0f, 0f, 0f, 0f)
    }
}
