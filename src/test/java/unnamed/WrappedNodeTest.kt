package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test

class WrappedNodeTest {

    /** The holder gives back its node; a clone is another holder of the same node. */
    @Test
    fun holdsAndClones() {
        val node = Node()
        val holder = WrappedNode(node)
        val copy = holder.clone() as WrappedNode
        assertSame(node, holder.node)
        assertNotSame(holder, copy)
        assertSame(node, copy.node)
    }

    /** Variance labels print as written. */
    @Test
    fun directionLabels() {
        assertEquals(listOf("in", "out", ""), listOf(Direction.IN, Direction.OUT, Direction.INV).map { it.toString() })
    }
}
