package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class LayerNodeElementTest {

    /** The element makes its node with its values, updates a node to them, and equals another with the same values. */
    @Test
    fun createsUpdatesAndCompares() {
        val state = LayerSource()
        val element = LayerNodeElement(state, true)
        val node = element.createNode()
        assertSame(state, node.layerSource)
        assertTrue(node.overlayEnabled)

        val other = LayerSource()
        LayerNodeElement(other, false).updateNode(node)
        assertSame(other, node.layerSource)
        assertEquals(false, node.overlayEnabled)

        assertEquals(element, LayerNodeElement(state, true))
        assertEquals(element.hashCode(), LayerNodeElement(state, true).hashCode())
        assertNotEquals(element, LayerNodeElement(state, false))
    }
}
