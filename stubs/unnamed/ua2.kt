/*
 * Stand-in for the UI toolkit's composer (its runtime can't be had here), under its compiled name.
 * It keeps a composition's remembered values in call order, runs the composable bodies it is
 * given and records what they emit as plain UiNode rows. Nothing is drawn.
 */
package unnamed

import android.content.Context

open class ua2 @JvmOverloads constructor(@JvmField val context: Context? = null) {
    /** The remembered values, one slot per remember call, in the order the bodies ask for them. */
    val slots = ArrayList<Any?>()
    private var cursor = 0

    /** True while the first pass builds the composition, false on later passes. */
    @JvmField
    var inserting = true

    /** What the bodies emitted, in order. */
    val nodes = ArrayList<UiNode>()

    /** The values the bodies provide to the bodies they call (theme colours and shapes). */
    val locals = HashMap<Any, Any?>()

    /** The restart scopes of the last pass. */
    val scopes = ArrayList<RestartScope>()
    private val openScopes = ArrayList<RestartScope>()
    private var root: Function2<Any?, Any?, Any?>? = null

    /** Composes [content] for the first time. */
    fun setContent(content: Function2<Any?, Any?, Any?>) {
        root = content
        slots.clear()
        nodes.clear()
        scopes.clear()
        cursor = 0
        inserting = true
        content.invoke(this, 0)
        inserting = false
    }

    /**
     * Runs the bodies again after a state change: each restart scope from its own slots, later
     * ones first, its rows replacing the rows it emitted before; the whole content when no body
     * registered a scope.
     */
    fun recompose() {
        inserting = false
        val live = scopes.filter { it.block != null }.sortedByDescending { it.slotStart }
        if (live.isEmpty()) {
            cursor = 0
            nodes.clear()
            root?.invoke(this, 1)
            return
        }
        scopes.removeAll(live)
        for (scope in live) {
            val tail = ArrayList(nodes.subList(scope.nodeEnd, nodes.size))
            while (nodes.size > scope.nodeStart) nodes.removeAt(nodes.size - 1)
            cursor = scope.slotStart
            scope.block!!.invoke(this, 1)
            val shift = nodes.size - scope.nodeEnd
            nodes.addAll(tail)
            for (other in scopes) if (other.slotStart > scope.slotStart) {
                other.nodeStart += shift
                other.nodeEnd += shift
            }
        }
    }

    /**
     * Reads the next slot: its remembered value, or uu0.a when there is none yet. While inserting
     * there is none, and the slot is only made by the e0 that follows.
     */
    fun K(): Any? {
        if (inserting) return uu0.a
        val value = if (cursor < slots.size) slots[cursor] else uu0.a
        cursor++
        return value
    }

    /** Stores [value]: in a new slot while inserting, else in the slot just read. */
    fun e0(value: Any?) {
        if (inserting) cursor++
        while (slots.size < cursor) slots.add(uu0.a)
        slots[cursor - 1] = value
    }

    /** Whether [value] is another instance than the one remembered at this slot; remembers it. */
    fun h(value: Any?): Boolean {
        val old = K()
        if (old === value) return false
        e0(value)
        return true
    }

    /** Whether a body runs; the stand-in never skips one. */
    fun N(changed: Int, dirty: Boolean): Boolean = true

    /** Skips the rest of a group; nothing to skip here. */
    fun Q() {
    }

    /** Records a row that a body emitted. */
    fun emit(node: UiNode) {
        nodes.add(node)
    }

    /** Opens a group that can run again by itself. */
    fun startRestartGroup() {
        openScopes.add(RestartScope(this, cursor, nodes.size))
    }

    /** Closes the group opened last; its scope takes the body to run again. */
    fun endRestartGroup(): RestartScope {
        val scope = openScopes.removeAt(openScopes.size - 1)
        scope.nodeEnd = nodes.size
        return scope
    }

    /** A group's place in the slots and rows, and the body that composes it again. */
    class RestartScope(private val composer: ua2, val slotStart: Int, var nodeStart: Int) {
        var nodeEnd = nodeStart
        var block: Function2<Any?, Any?, Any?>? = null

        fun updateScope(block: Function2<Any?, Any?, Any?>) {
            this.block = block
            composer.scopes.removeAll { it.slotStart == slotStart }
            composer.scopes.add(this)
        }

        /** Drops the body, so the group no longer runs again. */
        fun release() {
            block = null
        }
    }
}
