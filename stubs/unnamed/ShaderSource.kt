/*
 * Stand-in for the UI toolkit's runtime; it only lets the calling code run.
 */
package unnamed

import android.graphics.Shader

class ShaderSource(@JvmField val shader: Shader?)
