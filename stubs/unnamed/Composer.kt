/*
 * Stand-in for the UI toolkit's Composer (its runtime can't be had here).
 * It keeps remembered values in keyed groups, so they last from one composition to the next while
 * the groups keep their keys; code that opens no group keeps its values in call order in the top
 * group. It runs the composable bodies it is given, records what they emit as UiNode rows (nodes)
 * and as a tree (root), and runs restart scopes again on recompose(). It never skips a call, and
 * it measures and draws nothing. LocalsMap (the provided values a node takes), ChangedFlags and
 * LambdaFactory below are runtime helpers of the composable bodies.
 */
package unnamed

import android.content.Context

open class Composer @JvmOverloads constructor(@JvmField val context: Context? = null) {
    /** Whether the current group is new in this composition. */
    @JvmField
    var inserting = true

    /** The compound key hash of the current group. */
    @JvmField
    var compoundKeyHash = 0L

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
        var scope: ScopeUpdateScope? = null
    }

    private class Frame(val group: Group, val inserting: Boolean) {
        var slot = 0
        var child = 0

        /**
         * The slot that rememberedValue read last, which updateRememberedValue replaces; -1 when
         * updateRememberedValue makes a new slot.
         */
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

    /** Starts a composition from the top: the next calls compose the content again. */
    fun begin() {
        frames.clear()
        frames.add(Frame(top, top.children.isEmpty() && top.slots.isEmpty()))
        parents.clear()
        parents.add(root)
        root.children.clear()
        inserting = frames[0].inserting
        compoundKeyHash = 0L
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
        inserting = false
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
            inserting = false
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
        this.inserting = inserting
        compoundKeyHash = compoundKeyHash.rotateLeft(3) xor key.toLong()
        return group
    }

    private fun closeGroup(): Group {
        val frame = frames.removeAt(frames.size - 1)
        // What this composition did not reach is gone.
        frame.group.children.subList(frame.child, frame.group.children.size).clear()
        frame.group.slots.subList(frame.slot, frame.group.slots.size).clear()
        inserting = frames.last().inserting
        compoundKeyHash = (compoundKeyHash xor frame.group.key.toLong()).rotateRight(3)
        return frame.group
    }

    /** A group whose content can be composed again by its scope. */
    fun startRestartGroup(key: Int) {
        val group = openGroup(key)
        if (group.scope == null) {
            group.scope = ScopeUpdateScope()
        }
    }

    /** The scope to give the restart lambda. */
    fun endRestartGroup(): ScopeUpdateScope? = closeGroup().scope

    fun startReplaceGroup(key: Int) {
        openGroup(key)
    }

    fun endReplaceGroup() {
        closeGroup()
    }

    /** Opens a scope that can run again by itself (in call order, without a key). */
    fun startRestartScope() {
        openScopes.add(RestartScope(this, frames.last().slot, nodes.size))
    }

    /** Closes the scope opened last; it takes the body to run again. */
    fun endRestartScope(): RestartScope {
        val scope = openScopes.removeAt(openScopes.size - 1)
        scope.nodeEnd = nodes.size
        return scope
    }

    /** This stand-in always runs the body. */
    fun shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = true

    /** Keeps what the group holds. */
    fun skipToGroupEnd() {
        val frame = frames.last()
        frame.slot = frame.group.slots.size
        frame.child = frame.group.children.size
    }

    private fun put(frame: Frame, value: Any?) {
        val slots = frame.group.slots
        if (frame.slot < slots.size) slots[frame.slot] = value else slots.add(value)
        frame.slot++
    }

    /** The next slot, or Empty when it is new (it holds Empty until updateRememberedValue). */
    fun rememberedValue(): Any? {
        val frame = frames.last()
        val slots = frame.group.slots
        frame.read = frame.slot
        if (!frame.inserting && frame.slot < slots.size) {
            return slots[frame.slot++]
        }
        put(frame, Empty)
        return Empty
    }

    /** Replaces the slot that rememberedValue read last, or stores [value] in a new slot. */
    fun updateRememberedValue(value: Any?) {
        val frame = frames.last()
        if (frame.read >= 0 && frame.read == frame.slot - 1) {
            frame.group.slots[frame.read] = value
        } else {
            put(frame, value)
        }
        frame.read = -1
    }

    /** Remembers the value and tells whether it differs (equals) from the one before. */
    fun changed(value: Any?): Boolean {
        if (rememberedValue() != value) {
            updateRememberedValue(value)
            return true
        }
        return false
    }

    fun changed(value: Long): Boolean = changed(value as Any?)

    /** Whether [value] is another instance than the one remembered; remembers it. */
    fun changedInstance(value: Any?): Boolean {
        val old = rememberedValue()
        if (old === value) return false
        updateRememberedValue(value)
        return true
    }

    /** The value provided for the local, else its default. */
    fun consume(local: CompositionLocal): Any? = if (locals.containsKey(local)) locals[local] else local.defaultValue

    /** The provided values as a node takes them. */
    val currentCompositionLocalMap: LocalsMap
        get() = LocalsMap(HashMap(locals))

    fun startNode() {
        openGroup(125)
    }

    /** Makes the node and adds it to its parent. */
    fun createNode(factory: () -> UiNode) {
        val node = factory()
        frames.last().group.node = node
        enterNode(node)
    }

    /** Takes the node made before; its children are emitted again. */
    fun useNode() {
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

    /** Ends the current node and its group. */
    fun endNode() {
        exitNode()
        closeGroup()
    }

    /** The node whose properties are being set. */
    fun currentNode(): UiNode = parents.last()

    /** Records a node that a body emitted (a text, a box, a divider, a row). */
    fun emit(node: UiNode) {
        nodes.add(node)
        parents.last().children.add(node)
    }

    /** A group's place in the slots and rows, and the body that composes it again. */
    class RestartScope(private val composer: Composer, val slotStart: Int, var nodeStart: Int) {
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

    companion object {
        /** The marker rememberedValue hands out for a slot that holds nothing yet. */
        @JvmField
        val Empty: Any = object {
            override fun toString() = "Empty"
        }
    }
}

/** The provided values a node is made with. */
class LocalsMap(val values: Map<Any, Any?>)

/** The changed flags a restart lambda passes on; the stand-in has no static bits to turn. */
object ChangedFlags {
    @JvmStatic
    fun update(flags: Int): Int = flags
}

/**
 * A composable lambda: the stand-in keeps no lambda in the slots and hands the block back, typed
 * as the slot that takes it.
 */
object LambdaFactory {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> composable(key: Int, block: Any, composer: Composer): T = block as T
}
