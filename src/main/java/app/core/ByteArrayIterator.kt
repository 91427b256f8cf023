/*
 * Walks a byte array in order as a ByteIterator, with position as the index of the next byte.
 */
package app.core

import java.util.NoSuchElementException
import kotlin.collections.ByteIterator

class ByteArrayIterator(val bytes: ByteArray) : ByteIterator() {
    var position = 0

    override fun hasNext(): Boolean = position < bytes.size

    override fun nextByte(): Byte {
        try {
            return bytes[position++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the increment so a failed read leaves position at bytes.size and hasNext stays
            // false.
            position--
            throw NoSuchElementException(e.message)
        }
    }
}
