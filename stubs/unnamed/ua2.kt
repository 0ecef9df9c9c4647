/*
 * Stand-in for the UI toolkit's Composer (its runtime can't be had here), under its compiled name.
 * It keeps remembered values in keyed groups, so they last from one composition to the next while
 * the groups keep their keys; code that opens no group keeps its values in call order in the top
 * group. It runs the composable bodies it is given, records what they emit as UiNode rows (nodes)
 * and as a tree (root), and runs restart scopes again on recompose(). It never skips a call, and
 * it measures and draws nothing.
 */
package unnamed

import android.content.Context

open class ua2 @JvmOverloads constructor(@JvmField val context: Context? = null) {
    /** Whether the current group is new in this composition (the compiled name of inserting). */
    @JvmField
    var S = false

    /** Whether the current group is new in this composition. */
    @JvmField
    var inserting = true

    /** The compound key hash of the current group. */
    @JvmField
    var T = 0L

    /** The values provided to the bodies: theme colours and shapes by class, composition locals. */
    val locals = HashMap<Any, Any?>()

    /** The top of the emitted node tree, as the last full composition built it. */
    val root = UiNode("Root")

    /** What the bodies emitted, in order. */
    val nodes = ArrayList<UiNode>()

    /** The restart scopes of the last pass. */
    val scopes = ArrayList<RestartScope>()

    private class Group(val key: Int) {
        val slots = ArrayList<Any?>()
        val children = ArrayList<Group>()
        var node: UiNode? = null
        var scope: y95? = null
    }

    private class Frame(val group: Group, val inserting: Boolean) {
        var slot = 0
        var child = 0

        /** The slot the last K read, which e0 replaces; -1 when e0 makes a new slot. */
        var read = -1
    }

    private val top = Group(0)
    private val frames = ArrayList<Frame>()
    private val parents = ArrayList<UiNode>()
    private val openScopes = ArrayList<RestartScope>()
    private var content: Function2<Any?, Any?, Any?>? = null

    /** The top group's remembered values, in the order the bodies ask for them. */
    val slots: ArrayList<Any?>
        get() = top.slots

    init {
        begin()
    }

    private fun mark(inserting: Boolean) {
        S = inserting
        this.inserting = inserting
    }

    /** Starts a composition from the top: the next calls compose the content again. */
    fun begin() {
        frames.clear()
        frames.add(Frame(top, top.children.isEmpty() && top.slots.isEmpty()))
        parents.clear()
        parents.add(root)
        root.children.clear()
        mark(frames[0].inserting)
        T = 0L
    }

    /** Composes [content] for the first time. */
    fun setContent(content: Function2<Any?, Any?, Any?>) {
        this.content = content
        top.slots.clear()
        top.children.clear()
        nodes.clear()
        scopes.clear()
        begin()
        content.invoke(this, 0)
        mark(false)
    }

    /**
     * Runs the bodies again after a state change: each restart scope from its own slots, later
     * ones first, its rows replacing the rows it emitted before (the tree stays as the last full
     * composition built it); the whole content when no body registered a scope.
     */
    fun recompose() {
        val live = scopes.filter { it.block != null }.sortedByDescending { it.slotStart }
        if (live.isEmpty()) {
            begin()
            nodes.clear()
            content?.invoke(this, 1)
            return
        }
        scopes.removeAll(live)
        for (scope in live) {
            val tail = ArrayList(nodes.subList(scope.nodeEnd, nodes.size))
            while (nodes.size > scope.nodeStart) nodes.removeAt(nodes.size - 1)
            frames.clear()
            frames.add(Frame(top, false).also { it.slot = scope.slotStart })
            mark(false)
            parents.clear()
            parents.add(UiNode("Root"))
            scope.block!!.invoke(this, 1)
            val shift = nodes.size - scope.nodeEnd
            nodes.addAll(tail)
            for (other in scopes) if (other.slotStart > scope.slotStart) {
                other.nodeStart += shift
                other.nodeEnd += shift
            }
        }
        parents.clear()
        parents.add(root)
    }

    private fun openGroup(key: Int): Group {
        val frame = frames.last()
        val children = frame.group.children
        var group = children.getOrNull(frame.child)
        val inserting = frame.inserting || group == null || group.key != key
        if (inserting) {
            group = Group(key)
            children.add(frame.child, group)
        }
        frame.child++
        frames.add(Frame(group!!, inserting))
        mark(inserting)
        T = T.rotateLeft(3) xor key.toLong()
        return group
    }

    private fun closeGroup(): Group {
        val frame = frames.removeAt(frames.size - 1)
        // What this composition did not reach is gone.
        frame.group.children.subList(frame.child, frame.group.children.size).clear()
        frame.group.slots.subList(frame.slot, frame.group.slots.size).clear()
        mark(frames.last().inserting)
        T = (T xor frame.group.key.toLong()).rotateRight(3)
        return frame.group
    }

    /** startRestartGroup: a group whose content can be composed again by its scope. */
    fun W(key: Int) {
        val group = openGroup(key)
        if (group.scope == null) {
            group.scope = y95()
        }
    }

    /** endRestartGroup: the scope to give the restart lambda. */
    fun r(): y95? = closeGroup().scope

    /** startReplaceGroup. */
    fun V(key: Int) {
        openGroup(key)
    }

    /** Ends the current group, and before it the current node when isNode. */
    fun p(isNode: Boolean) {
        if (isNode) {
            exitNode()
        }
        closeGroup()
    }

    /** Opens a group that can run again by itself (in call order, without a key). */
    fun startRestartGroup() {
        openScopes.add(RestartScope(this, frames.last().slot, nodes.size))
    }

    /** Closes the group opened last; its scope takes the body to run again. */
    fun endRestartGroup(): RestartScope {
        val scope = openScopes.removeAt(openScopes.size - 1)
        scope.nodeEnd = nodes.size
        return scope
    }

    /** shouldExecute: this stand-in always runs the body. */
    fun N(flags: Int, parametersChanged: Boolean): Boolean = true

    /** skipToGroupEnd: keeps what the group holds. */
    fun Q() {
        val frame = frames.last()
        frame.slot = frame.group.slots.size
        frame.child = frame.group.children.size
    }

    private fun put(frame: Frame, value: Any?) {
        val slots = frame.group.slots
        if (frame.slot < slots.size) slots[frame.slot] = value else slots.add(value)
        frame.slot++
    }

    /** rememberedValue: the next slot, or uu0.a when it is new (it holds uu0.a until e0). */
    fun K(): Any? {
        val frame = frames.last()
        val slots = frame.group.slots
        frame.read = frame.slot
        if (!frame.inserting && frame.slot < slots.size) {
            return slots[frame.slot++]
        }
        put(frame, uu0.a)
        return uu0.a
    }

    /** updateRememberedValue: replaces the slot K last read, or stores [value] in a new slot. */
    fun e0(value: Any?) {
        val frame = frames.last()
        if (frame.read >= 0 && frame.read == frame.slot - 1) frame.group.slots[frame.read] = value else put(frame, value)
        frame.read = -1
    }

    /** changed: remembers the value and tells whether it differs (equals) from the one before. */
    fun f(value: Any?): Boolean {
        if (K() != value) {
            e0(value)
            return true
        }
        return false
    }

    /** changed for a long. */
    fun e(value: Long): Boolean = f(value)

    /** changedInstance: whether [value] is another instance than the one remembered; remembers it. */
    fun h(value: Any?): Boolean {
        val old = K()
        if (old === value) return false
        e0(value)
        return true
    }

    /** consume: the value provided for the local, else its default. */
    fun j(local: CompositionLocal): Any? = if (locals.containsKey(local)) locals[local] else local.defaultValue

    /** currentCompositionLocalMap. */
    fun l(): LocalsMap = LocalsMap(HashMap(locals))

    /** startNode. */
    fun Y() {
        openGroup(125)
    }

    /** createNode: makes the node and adds it to its parent. */
    fun k(factory: () -> UiNode) {
        val node = factory()
        frames.last().group.node = node
        enterNode(node)
    }

    /** useNode: takes the node made before; its children are emitted again. */
    fun h0() {
        val node = frames.last().group.node!!
        node.children.clear()
        enterNode(node)
    }

    /** Emits [node] and makes it the parent of what is emitted until exitNode. */
    protected fun enterNode(node: UiNode) {
        emit(node)
        parents.add(node)
    }

    protected fun exitNode() {
        parents.removeAt(parents.size - 1)
    }

    /** The node whose properties are being set. */
    fun currentNode(): UiNode = parents.last()

    /** Records a node that a body emitted (a text, a box, a divider, a row). */
    fun emit(node: UiNode) {
        nodes.add(node)
        parents.last().children.add(node)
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
