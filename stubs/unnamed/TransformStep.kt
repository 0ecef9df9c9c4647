/*
 * Stand-ins for the UI toolkit runtime's change list (the toolkit can't be had here): a step that
 * is applied to the slots, the slot writer it works on, the remember manager told of values that
 * leave, and the per-slot change a step queues.
 */
package unnamed

/** One kind of change; [ints] and [objects] count its arguments. */
abstract class TransformStep(val ints: Int, val objects: Int, defaults: Int) {
    abstract fun transform(input: TransformInput, target: TransformTarget, queue: ChangeQueue, anchors: AnchorRef, remembered: Remembered)
}

/** The arguments of a step. */
class TransformInput

/** The node tree the changes go to. */
class TransformTarget

/** Context for errors raised while applying. */
class Remembered

/** A value kept in a slot that wants to know when it leaves the composition. */
interface RememberObserver {
    fun onForgotten()
}

/** The remember manager: collects the values that leave and tells them when dispatched. */
class AnchorRef {
    val leaving = ArrayList<RememberObserver>()

    fun forgetting(value: RememberObserver) {
        leaving.add(value)
    }

    fun dispatch() {
        for (value in leaving.asReversed()) value.onForgotten()
        leaving.clear()
    }
}

/** The slot writer: groups of slots, [pending] the current group. */
class ChangeQueue(val groups: MutableList<MutableList<Any?>>) {
    @JvmField
    var pending = 0

    /** Runs [change] on every slot of [group], with its index. */
    fun enqueue(group: Int, change: DeferredChange) {
        val slots = groups[group]
        for (i in slots.indices) change.apply(i, slots[i])
    }
}

/** A change run on one slot; kind 12 deactivates it. */
class DeferredChange(val anchors: AnchorRef, val queue: ChangeQueue, val kind: Byte) {
    fun apply(index: Int, slot: Any?) {
        when (slot) {
            is RememberObserver -> anchors.forgetting(slot)
            is Composer.RestartScope -> slot.release()
        }
    }
}
