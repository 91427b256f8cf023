// kotlinx.coroutines.internal.ConcurrentLinkedListNode (internal to the library), as the segment copy
// (RefCountedSegment) extends it: a node of a lock-free doubly linked list whose removed nodes are unlinked by
// pointing their alive neighbours at each other.
package app.core

import java.util.concurrent.atomic.AtomicReference

abstract class LinkedNode<N : LinkedNode<N>>(prev: N?) {
    private val nextRef = AtomicReference<N?>(null)
    private val prevRef = AtomicReference<N?>(prev)

    val next: N? get() = nextRef.get()

    val prev: N? get() = prevRef.get()

    abstract val isRemoved: Boolean

    fun isLast(): Boolean = next == null

    // Unlinks this node: its closest alive neighbours are linked to each other; the last node stays.
    fun remove() {
        if (isLast()) return
        while (true) {
            val left = aliveLeft()
            val right = aliveRight()
            right.prevRef.updateAndGet { if (it == null) null else left }
            if (left != null) left.nextRef.set(right)
            if (right.isRemoved && !right.isLast()) continue
            if (left != null && left.isRemoved) continue
            return
        }
    }

    private fun aliveLeft(): N? {
        var cur = prev
        while (cur != null && cur.isRemoved) cur = cur.prevRef.get()
        return cur
    }

    private fun aliveRight(): N {
        var cur = next!!
        while (cur.isRemoved) cur = cur.next ?: return cur
        return cur
    }
}
