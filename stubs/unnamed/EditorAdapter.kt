/*
 * Stand-in for the UI toolkit's runtime; it only lets the calling code run.
 */
package unnamed

class EditorAdapter(@JvmField val source: EditorSource)
