/*
 * Defines time-unit constants, two DurationValue sentinels built from key-derived text, and
 * conversions between milliseconds and nanoseconds.
 */
package app.core

const val INT_ZERO: Int = 0
const val INT_ONE: Int = 1
const val NANOS_PER_MILLI: Long = 1_000_000L
/**
 * Half of Long.MAX_VALUE, obtained by a right shift of one bit.
 */
const val MAX_NANOS: Long = Long.MAX_VALUE shr 1

/**
 * Each character code is reduced by key xor index.
 */
val INFINITE: DurationValue = run {
    val key = (DecoderKeyA.key() xor 0x5129).toShort()
    val codes = IntArray("".length)
    val cursor = CharCursor("")
    var index = 0
    while (cursor.hasNext()) {
        val ch = cursor.next()
        val decoder = CharDecoder.forChar(ch)
        codes[index] = decoder.fromCode(decoder.toCode(ch) - (key.toInt() xor index))
        index++
    }
    DurationValue(String(codes, 0, index))
}

/**
 * Each character code is increased by (index * second) xor first.
 */
val NEG_INFINITE: DurationValue = run {
    val first = (DecoderKeyH.key() xor 0x585).toShort()
    val second = (DecoderKeyH.key() xor 0x14e8).toShort()
    val codes = IntArray("".length)
    val cursor = CharCursor("")
    var index = 0
    while (cursor.hasNext()) {
        val ch = cursor.next()
        val decoder = CharDecoder.forChar(ch)
        codes[index] = decoder.fromCode(((index * second) xor first.toInt()) + decoder.toCode(ch))
        index++
    }
    DurationValue(String(codes, 0, index))
}

const val INT_TWO: Int = 2
/**
 * Largest millisecond count whose nanosecond product fits in a Long: 9223372036854 after integer
 * division.
 */
const val MAX_MILLIS: Long = Long.MAX_VALUE / NANOS_PER_MILLI

/**
 * Integer division truncates toward zero, so 1_999_999 ns gives 1 ms and -1_500_000 ns gives -1
 * ms.
 */
fun nanosToMillis(nanos: Long): Long = nanos / NANOS_PER_MILLI

// Saturates at Long.MAX_VALUE instead of overflowing.
fun millisToNanos(millis: Long): Long =
    if (millis > 0) {
        // For example, 5 ms becomes 5_000_000 ns, while MAX_MILLIS or more becomes Long.MAX_VALUE.
        if (millis >= MAX_MILLIS) Long.MAX_VALUE else millis * NANOS_PER_MILLI
    } else {
        // Zero and all negative inputs map to 0 ns.
        0L
    }
