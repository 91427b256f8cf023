/*
 * Holds an optional close cause and turns it into a non-null Throwable. When a cause is stored,
 * both getters return it. Otherwise closeCause2 builds a ChannelClosedException whose message
 * comes from TwoKeyDecoder, and closeCauseOrIllegalState builds an IllegalStateException whose
 * message comes from an inline decoder. Both getters are computed, so each access without a cause
 * creates a new exception.
 */
package app.core

class CloseCause(val closeCause: Throwable?) {

    val closeCause2: Throwable
        get() = closeCause ?: ChannelClosedException(
            TwoKeyDecoder.decode(
                "",
                (ClosedChannelKeys.key() xor 0xffffbe2a.toInt()).toShort(),
                (ClosedChannelKeys.key() xor 0xffffae27.toInt()).toShort()
            )
        )

    val closeCauseOrIllegalState: Throwable
        get() = closeCause ?: run {
            val first = (StateErrorKeys.key() xor 0xffffe5c0.toInt()).toShort()
            val second = (StateErrorKeys.key() xor 0xffffec89.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            // Each code is reduced by a KeyTable entry, chosen by index modulo table size and
            // xored with index * second + first.
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val decoder = CharDecoder.forChar(ch)
                val code = decoder.toCode(ch)
                val table = KeyTable.KEYS
                codes[index] = decoder.fromCode(code - (table[index % table.size].toInt() xor (index * second + first)))
                index++
            }
            IllegalStateException(String(codes, 0, index))
        }
}
