/*
 * Stand-in for the UI toolkit's Composer (the toolkit can't be had here). It keeps remembered
 * values in keyed groups, so they last from one composition to the next while the groups keep
 * their keys, and builds a tree of UiNode from the nodes that composable functions emit. It never
 * skips a call, and it measures and draws nothing.
 */
package unnamed

class ua2 {
    /** Whether the current group is new in this composition. */
    @JvmField
    var S = false

    /** The compound key hash of the current group. */
    @JvmField
    var T = 0L

    /** The composition locals provided around the content. */
    @JvmField
    var locals = gv4(emptyMap())

    /** The top of the emitted node tree. */
    val root = UiNode("Root")

    private class Group(val key: Int) {
        val slots = ArrayList<Any?>()
        val children = ArrayList<Group>()
        var node: UiNode? = null
        var scope: y95? = null
    }

    private class Frame(val group: Group, val inserting: Boolean) {
        var slot = 0
        var child = 0
    }

    private val top = Group(0)
    private val frames = ArrayList<Frame>()
    private val parents = ArrayList<UiNode>()

    init {
        begin()
    }

    /** Starts a composition from the top: the next calls compose the content again. */
    fun begin() {
        frames.clear()
        frames.add(Frame(top, top.children.isEmpty() && top.slots.isEmpty()))
        parents.clear()
        parents.add(root)
        root.children.clear()
        S = frames[0].inserting
        T = 0L
    }

    private fun startGroup(key: Int): Group {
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
        S = inserting
        T = T.rotateLeft(3) xor key.toLong()
        return group
    }

    private fun endGroup(): Group {
        val frame = frames.removeAt(frames.size - 1)
        // What this composition did not reach is gone.
        frame.group.children.subList(frame.child, frame.group.children.size).clear()
        frame.group.slots.subList(frame.slot, frame.group.slots.size).clear()
        S = frames.last().inserting
        T = (T xor frame.group.key.toLong()).rotateRight(3)
        return frame.group
    }

    /** startRestartGroup: a group whose content can be composed again by its scope. */
    fun W(key: Int) {
        val group = startGroup(key)
        if (group.scope == null) {
            group.scope = y95()
        }
    }

    /** endRestartGroup: the scope to give the restart lambda. */
    fun r(): y95? = endGroup().scope

    /** startReplaceGroup. */
    fun V(key: Int) {
        startGroup(key)
    }

    /** Ends the current group, and before it the current node when isNode. */
    fun p(isNode: Boolean) {
        if (isNode) {
            parents.removeAt(parents.size - 1)
        }
        endGroup()
    }

    /** shouldExecute: this stand-in always runs the body. */
    fun N(flags: Int, parametersChanged: Boolean): Boolean = true

    /** skipToGroupEnd: keeps what the group holds. */
    fun Q() {
        val frame = frames.last()
        frame.slot = frame.group.slots.size
        frame.child = frame.group.children.size
    }

    /** rememberedValue: the next slot, or uu0.a when it is new. */
    fun K(): Any? {
        val frame = frames.last()
        val slots = frame.group.slots
        if (!frame.inserting && frame.slot < slots.size) {
            return slots[frame.slot++]
        }
        if (frame.slot < slots.size) slots[frame.slot] = uu0.a else slots.add(uu0.a)
        frame.slot++
        return uu0.a
    }

    /** updateRememberedValue: replaces the slot last read. */
    fun e0(value: Any?) {
        val frame = frames.last()
        frame.group.slots[frame.slot - 1] = value
    }

    /** changed: remembers the value and tells whether it differs from the one before. */
    fun f(value: Any?): Boolean {
        if (K() != value) {
            e0(value)
            return true
        }
        return false
    }

    /** changed for a long. */
    fun e(value: Long): Boolean = f(value)

    /** consume: the value provided for the local, else its default. */
    fun j(local: qk1): Any? = if (locals.values.containsKey(local)) locals.values[local] else local.defaultValue

    /** currentCompositionLocalMap. */
    fun l(): gv4 = locals

    /** startNode. */
    fun Y() {
        startGroup(125)
    }

    /** createNode: makes the node and adds it to its parent. */
    fun k(factory: () -> UiNode) {
        val node = factory()
        frames.last().group.node = node
        attach(node)
    }

    /** useNode: takes the node made before; its children are emitted again. */
    fun h0() {
        val node = frames.last().group.node!!
        node.children.clear()
        attach(node)
    }

    private fun attach(node: UiNode) {
        parents.last().children.add(node)
        parents.add(node)
    }

    /** The node whose properties are being set. */
    fun currentNode(): UiNode = parents.last()

    /** Adds a leaf node (a text, a box, a divider) to the current parent. */
    fun emit(node: UiNode) {
        parents.last().children.add(node)
    }
}
