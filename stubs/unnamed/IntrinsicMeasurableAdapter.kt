/* Stand-in for the UI toolkit's DefaultIntrinsicMeasurable. */
package unnamed

/**
 * Lets a measure policy find intrinsic sizes by measuring: the slot's size in the asked dimension is
 * the child's min or max intrinsic size; the other dimension takes its maximum (32767 if unbounded).
 */
class IntrinsicMeasurableAdapter(
    private val item: MeasurableItem, private val minMax: MinMaxKind, private val dimension: DimensionKind, unused: Byte
) : SlotMeasurable, MeasurableItem by item {
    override fun measure(constraints: Long): MeasuredSlot {
        val maxWidth = ConstraintsUtil.maxWidth(constraints)
        val maxHeight = ConstraintsUtil.maxHeight(constraints)
        return if (dimension == DimensionKind.Width) {
            MeasuredSlot(
                if (minMax == MinMaxKind.Max) item.maxIntrinsicWidth(maxHeight) else item.minIntrinsicWidth(maxHeight),
                bounded(maxHeight)
            )
        } else {
            MeasuredSlot(
                bounded(maxWidth),
                if (minMax == MinMaxKind.Max) item.maxIntrinsicHeight(maxWidth) else item.minIntrinsicHeight(maxWidth)
            )
        }
    }

    private fun bounded(max: Int) = if (max != ConstraintsFactory.INFINITY) max else (1 shl 15) - 1
}
