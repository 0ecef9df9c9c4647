package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class IntrinsicMeasurePolicyTest {

    /** A child whose intrinsic widths grow with the height it is asked at. */
    private class Child(val width: Int, val height: Int) : MeasurableItem {
        override fun minIntrinsicWidth(height: Int) = width + height / 100
        override fun maxIntrinsicWidth(height: Int) = 2 * width + height / 100
        override fun minIntrinsicHeight(width: Int) = height
        override fun maxIntrinsicHeight(width: Int) = 2 * height
    }

    /** A row over all content groups: widths add up, the tallest child sets the height. */
    private val row = object : IntrinsicMeasurePolicy {
        override fun measure(scope: LayoutScope, measurables: ArrayList<*>, constraints: Long): LayoutResult {
            assertSame(Direction.Rtl, scope.layoutDirection)
            val slots = measurables.flatMap { it as List<*> }.map { (it as SlotMeasurable).measure(constraints) }
            return LayoutResult(slots.sumOf { it.width }, slots.maxOf { it.height })
        }
    }

    /** The four intrinsic sizes come from measuring the children as their min or max intrinsic sizes. */
    @Test
    fun intrinsicSizesOfGroupedChildren() {
        val groups = arrayListOf(listOf(Child(10, 5)), listOf(Child(20, 7), Child(1, 1)))
        val scope = LayoutScope(2f, Direction.Rtl, false, null)
        assertEquals(10 + 3 + 20 + 3 + 1 + 3, row.minIntrinsicWidth(scope, groups, 300))
        assertEquals(20 + 3 + 40 + 3 + 2 + 3, row.maxIntrinsicWidth(scope, groups, 300))
        assertEquals(7, row.minIntrinsicHeight(scope, groups, 500))
        assertEquals(14, row.maxIntrinsicHeight(scope, groups, 500))
    }
}
