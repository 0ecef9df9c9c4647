/* Stand-in for the UI toolkit's Snapshot.withoutReadObservation parts, and the pane anchors' positions. */
package unnamed

object SnapshotSupport {
    private val current = ThreadLocal<SnapshotScope?>()

    @JvmStatic
    fun currentOrNull(): SnapshotScope? = current.get()

    /** Makes a copy of the snapshot without its read observer current; returns the one before. */
    @JvmStatic
    fun makeCurrent(snapshot: SnapshotScope?): SnapshotScope? {
        val previous = current.get()
        current.set(snapshot?.let { SnapshotScope(null) })
        return previous
    }

    @JvmStatic
    fun restoreCurrent(snapshot: SnapshotScope?, previous: SnapshotScope?, observer: Function1<Any?, Any?>?) {
        current.set(previous)
    }

    /** The pixel positions of the anchors (DividerPositioner) for the width, mirrored for Rtl. */
    @JvmStatic
    fun resolveAnchors(anchors: List<*>, width: Int, context: LayoutContext, direction: Direction?) = anchors.map {
        val position = (it as DividerPositioner).positionFor(width, context)
        if (direction == Direction.Rtl) width - position else position
    }
}
