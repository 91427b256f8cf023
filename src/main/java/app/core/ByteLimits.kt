/*
 * Holds byte range and width constants, and warmUp and shutdown do nothing.
 */
package app.core

object ByteLimits {
    const val MIN_BYTE: Byte = -128
    const val MAX_BYTE: Byte = 127
    const val BYTE_SIZE_BITS: Int = 8
    const val ONE: Int = 1

    @JvmStatic
    fun warmUp() { }
    @JvmStatic
    fun shutdown() { }
}
