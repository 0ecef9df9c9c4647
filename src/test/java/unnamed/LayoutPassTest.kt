package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class LayoutPassTest {

    /** A child with a preferred size; measuring keeps it within the constraints. */
    private class Pane(val prefWidth: Int, val prefHeight: Int) : SlotMeasurable {
        var slot: MeasuredSlot? = null
        override fun measure(constraints: Long): MeasuredSlot = MeasuredSlot(
            prefWidth.coerceIn(ConstraintsUtil.minWidth(constraints), ConstraintsUtil.maxWidth(constraints)),
            prefHeight.coerceIn(ConstraintsUtil.minHeight(constraints), ConstraintsUtil.maxHeight(constraints))
        ).also { slot = it }
        override fun minIntrinsicWidth(height: Int) = prefWidth
        override fun maxIntrinsicWidth(height: Int) = prefWidth
        override fun minIntrinsicHeight(width: Int) = prefHeight
        override fun maxIntrinsicHeight(width: Int) = prefHeight
    }

    private val first = Pane(300, 600)
    private val second = Pane(400, 600)
    private val third = Pane(200, 600)
    private val handle = Pane(8, 40)
    private val underlay = Pane(0, 0)
    private val size = ConstraintsFactory.exact(1000, 1000, 600, 600)

    private fun state(third: PaneRole, divider: DividerState = DividerState(emptyList()), hinges: List<Obstruction> = emptyList()) =
        SplitLayoutState(PaneAdaptation(0, 1, 2), PaneMotion(PaneRoles.primary, PaneRoles.primary, third), divider,
            SplitLayoutState.Settings(24f, 16f, hinges))

    private fun layout(state: SplitLayoutState, direction: Direction = Direction.Ltr, lookahead: Boolean = false) {
        val scope = LayoutScope(1f, direction, lookahead, Coordinates(0f, 0f))
        assertEquals(Unit, LayoutPass(size, state, scope, first, second, third, handle, underlay).invoke(scope))
    }

    private fun placed(pane: Pane) = pane.slot!!.let { listOf(it.x, it.y, it.width, it.height) }

    /** Two expanded panes split the width, the drag handle sits between them, the underlay fills the bounds. */
    @Test
    fun placesTwoPanesWithHandleBetween() {
        val state = state(PaneRoles.secondary)
        layout(state)
        // The first pane takes the space the second doesn't prefer.
        assertEquals(listOf(0, 0, 576, 600), placed(first))
        assertEquals(listOf(600, 0, 400, 600), placed(second))
        assertEquals(588, state.dividerState.splitOffset)
        // At least 48 wide for touch, centred on the divider.
        assertEquals(listOf(564, 280, 48, 40), placed(handle))
        assertEquals(listOf(0, 0, 1000, 600), placed(underlay))
    }

    /** An anchor at 30 % puts the divider at 700 from the left in a right-to-left layout. */
    @Test
    fun anchorIsMirroredForRtl() {
        val divider = DividerState(listOf(DividerPositioner.proportion(0.3f)))
        divider.config().anchor = DividerPositioner.proportion(0.3f)
        val state = state(PaneRoles.secondary, divider)
        layout(state, Direction.Rtl)
        assertEquals(700, divider.dragPosition())
        assertEquals(listOf(0, 0, 688, 600), placed(first))
        assertEquals(listOf(712, 0, 288, 600), placed(second))
        assertEquals(700, divider.splitOffset)
    }

    /** A hinge in the middle (window coordinates) splits the panes around it. */
    @Test
    fun panesAvoidHinge() {
        layout(state(PaneRoles.secondary, hinges = listOf(Obstruction(490f, 0f, 510f, 600f))))
        assertEquals(listOf(0, 0, 490, 600), placed(first))
        assertEquals(listOf(514, 0, 486, 600), placed(second))
    }

    /** A pane that turns hidden keeps the bounds recorded in the lookahead pass, below the others. */
    @Test
    fun hiddenPaneKeepsRecordedBounds() {
        val state = state(PaneRoles.primary)
        layout(state, lookahead = true)
        assertEquals(listOf(800, 0, 200, 600), placed(third))
        third.slot = null
        state.motionState.value = PaneMotion(PaneRoles.primary, PaneRoles.primary, PaneRoles.secondary)
        layout(state)
        assertEquals(listOf(800, 0, 200, 600), placed(third))
        assertEquals(-0.1f, third.slot!!.zIndex, 0f)
    }
}
