/*
 * Passes a non-null value through unchanged and throws IllegalArgumentException for null, with a
 * message made of a decoded prefix, paramName and a period.
 */
package app.core

import app.core.lMr

class NullCheckThrower(val paramName: lMr) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(value: Any?): Any {
        if (value == null) {
            // The error message prefix is stored encoded and decoded here
            val base = (KeyProviderB.key() xor 0xffffc2f1.toInt()).toShort()
            val step = (KeyProviderB.key() xor 0xffffc4a5.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var i = 0
            while (cursor.hasMore()) {
                val code = cursor.nextCode()
                val codec = CharCodec.forCode(code)
                val decoded = codec.decode(code)
                val keys = KeyTable.KEYS
                // Each code is decoded by its codec and reduced by a KeyTable entry, picked as i
                // modulo the table size, xor i*step+base, then re-encoded. With a 4-entry table, i
                // = 5 uses keys[1].
                codes[i] = codec.encode(decoded - (keys[i % keys.size].toInt() xor (i * step + base)))
                i++
            }
            throw IllegalArgumentException(String(codes, 0, i) + paramName + ".")
        }
        return value
    }
}
