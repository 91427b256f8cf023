/*
 * Presents a ShortArray as a read-only, random-access List<Short> without copying it. Size and
 * element access read the backing array, and searches go to ArrayUtils. Changes made to the array
 * therefore show through the list.
 */
package app.core

import java.util.RandomAccess

internal class ShortArrayList(array: ShortArray) : AbstractList<Short>(),
    RandomAccess {

    /** The element array */
    val array: ShortArray = array

    override val size: Int
        get() = array.size

    override fun isEmpty(): Boolean {
        return array.isEmpty()
    }

    override operator fun contains(o: Short): Boolean {
        return containsShort(o)
    }

    fun containsShort(o: Short): Boolean {
        return ArrayUtils.contains(array, o)
    }

    /**
     * An index outside 0 until size throws ArrayIndexOutOfBoundsException from the array access.
     */
    override operator fun get(index: Int): Short {
        return array[index]
    }

    override fun indexOf(o: Short): Int {
        return indexOfShort(o)
    }

    fun indexOfShort(o: Short): Int {
        return ArrayUtils.indexOf(array, o)
    }

    /**
     * The Short overrides delegate to named helpers, so callers can search by value directly.
     */
    override fun lastIndexOf(o: Short): Int {
        return lastIndexOfShort(o)
    }

    fun lastIndexOfShort(o: Short): Int {
        return ArrayUtils.lastIndexOf(array, o)
    }
}
