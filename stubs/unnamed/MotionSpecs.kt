/*
 * Stand-ins for the UI toolkit's motion scheme (the toolkit can't be had here): the reduced-motion
 * setting, the effect tokens and the spring each token stands for.
 */
package unnamed

enum class ReducedMotion { Off, On }

enum class MotionToken { DefaultEffects, FastEffects }

/** A spring for effects (colour and alpha changes). */
data class EffectSpec(val dampingRatio: Float, val stiffness: Float)

object MotionSpecs {
    @JvmStatic
    fun resolve(token: MotionToken, composer: Composer): EffectSpec = when (token) {
        MotionToken.DefaultEffects -> EffectSpec(1f, 1600f)
        MotionToken.FastEffects -> EffectSpec(1f, 3800f)
    }
}
