/*
 * Provides a linked-list segment whose one volatile int packs a pointer count in the upper 16 bits
 * and a cleaned-slot count in the lower bits. The segment is changed atomically through a shared
 * field updater. It counts as removed when that int equals maxSlots, with nothing in the pointer
 * half and every slot cleaned, unless it is the last node.
 */
package app.core

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

abstract class RefCountedSegment<S : RefCountedSegment<S>>(
    @JvmField val id: Long,
    prev: S?,
    pointers: Int
) : LinkedNode<S>(prev) {
    @JvmField
    @Volatile
    var cleanedAndPointers: Int = pointers shl 16

    override val isRemoved: Boolean
        get() = cleanedAndPointers == maxSlots() && !isLast()

    fun getId(): Long = id

    abstract fun maxSlots(): Int

    fun tryIncPointers(): Boolean {
        while (true) {
            val state = cleanedAndPointers
            // The loop repeats only when the compare-and-set loses a race; once a non-last segment
            // is removed it can never gain a pointer again.
            if (state != maxSlots() || isLast()) {
                // Segment is not removed, increment pointers
                if (pointersUpdater.compareAndSet(this, state, state + (1 shl 16))) {
                    return true
                }
            } else {
                // Segment is removed
                return false
            }
        }
    }

    fun decPointers(): Boolean {
        // Reports whether dropping this pointer left the segment in the removed state; unlike
        // incPointers, it does not call remove itself.
        val newState = pointersUpdater.addAndGet(this, -(1 shl 16))
        return newState == maxSlots() && !isLast()
    }

    fun incPointers() {
        // Adds 1 to the low half, counting one more cleaned slot; when that makes the state equal
        // maxSlots on a non-last segment, the segment unlinks itself.
        val newState = pointersUpdater.incrementAndGet(this)
        if (newState == maxSlots() && !isLast()) {
            remove()
        }
    }

    companion object {
        @JvmField
        val pointersUpdater: AtomicIntegerFieldUpdater<RefCountedSegment<*>>

        init {
            // The field name is stored encoded and decoded code point by code point.
            val key = (StepSeed.value() xor 0xfffffec0.toInt()).toShort()
            val codes = IntArray("".length)
            val reader = CharCursor("")
            var length = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val glyph = Glyph.of(code)
                codes[length] = glyph.fromValue(glyph.toValue(code) - (key.toInt() xor length))
                length++
            }
            // The updater reaches a volatile int field of RefCountedSegment by the name rebuilt in
            // the loop above.
            pointersUpdater = AtomicIntegerFieldUpdater.newUpdater(
                RefCountedSegment::class.java,
                String(codes, 0, length)
            )
        }
    }
}
