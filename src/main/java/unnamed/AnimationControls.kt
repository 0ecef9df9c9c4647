package unnamed

/** Play and stop of an animation. */
interface AnimationControls {
    fun startAnimation()
    fun stopAnimation()
}
