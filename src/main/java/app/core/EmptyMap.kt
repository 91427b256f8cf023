/*
 * Implements a shared read-only map with no entries that is also Serializable. Its key, value and
 * entry views come from empty collection objects, and it reports itself equal to any other empty
 * map.
 */
package app.core

import java.io.Serializable

/** Read-only map without any entries. */
object EmptyMap : Map<Any?, Nothing>, Serializable {
    /**
     * A fixed serial version keeps the serialized form tied to this value instead of one computed
     * from the class shape.
     */
    const val serialVersionUID: Long = 8246714829545688274

    override val size: Int get() = 0

    override fun isEmpty(): Boolean = true

    override fun containsKey(key: Any?): Boolean = false

    override fun containsValue(value: Nothing): Boolean = false

    override fun get(key: Any?): Nothing? = null

    override val keys: Set<Any?> get() = EmptyElementSet

    override val values: Collection<Nothing> get() = EmptyElementCollection

    override val entries: Set<Map.Entry<Any?, Nothing>> get() = EmptyElementSet

    /**
     * Follows the Map contract: any empty Map is equal to this map, and a hash of 0 matches the
     * sum over no entries.
     */
    override fun equals(other: Any?): Boolean = other is Map<*, *> && other.isEmpty()

    override fun hashCode(): Int = 0

    /**
     * Each code point has subtracted from it a XorTable byte xored with the index times step plus
     * key; for example, at index 0 this is the first table byte xored with key.
     */
    override fun toString(): String {
        // The text is stored encoded and decoded code point by code point.
        val key = (OffsetSeed.value() xor 0x1921).toShort()
        val step = (OffsetSeed.value() xor 0x31b0).toShort()
        val codes = IntArray("".length)
        val reader = CharCursor("")
        var length = 0
        while (reader.hasNext()) {
            val code = reader.next()
            val glyph = Glyph.of(code)
            val value = glyph.toValue(code)
            val table = XorTable.keys
            codes[length] = glyph.fromValue(value - (table[length % table.size].toInt() xor (length * step + key)))
            length++
        }
        return String(codes, 0, length)
    }

    /**
     * Returns the single shared instance.
     */
    private fun sameInstance(): Any = EmptyMap
}
