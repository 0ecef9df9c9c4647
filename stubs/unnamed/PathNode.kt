/*
 * Stand-in for the UI toolkit's vector path nodes (PathNode and its kinds).
 */
package unnamed

/** One command of a vector path. */
sealed class PathNode

object ClosePathNode : PathNode()
data class MoveToNode(val x: Float, val y: Float) : PathNode()
data class LineToNode(val x: Float, val y: Float) : PathNode()
data class HorizontalLineToNode(val x: Float) : PathNode()
data class VerticalLineToNode(val y: Float) : PathNode()
data class QuadToNode(val x1: Float, val y1: Float, val x2: Float, val y2: Float) : PathNode()
data class SmoothCurveToNode(val x: Float, val y: Float) : PathNode()
data class CubicToNode(val x1: Float, val y1: Float, val x2: Float, val y2: Float, val x3: Float, val y3: Float) : PathNode()
