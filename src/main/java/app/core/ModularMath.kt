package app.core

/**
 * Modular arithmetic helpers for stepped ranges.
 */
object ModularMath {

    /** Mathematical modulus — in [0, divisor) for a positive divisor. */
    @JvmStatic
    fun floorMod(value: Int, divisor: Int): Int {
        val r = value % divisor
        return if (r < 0) r + divisor else r
    }

    /** Mathematical modulus — in [0, divisor) for a positive divisor. */
    @JvmStatic
    fun floorMod(value: Long, divisor: Long): Long {
        val r = value % divisor
        return if (r < 0) r + divisor else r
    }

    /** Difference [from] − [to], reduced modulo [modulus]. */
    @JvmStatic
    fun modDistance(from: Int, to: Int, modulus: Int): Int =
        floorMod(floorMod(from, modulus) - floorMod(to, modulus), modulus)

    /** Difference [from] − [to], reduced modulo [modulus]. */
    @JvmStatic
    fun modDistance(from: Long, to: Long, modulus: Long): Long =
        floorMod(floorMod(from, modulus) - floorMod(to, modulus), modulus)

    /**
     * Last value reached when stepping from [value] toward [target] by [modulus]:
     * moves [target] back to the nearest value that differs from [value] by a multiple of [modulus].
     * A zero [modulus] is rejected.
     */
    @JvmStatic
    fun moduloAlign(value: Int, target: Int, modulus: Int): Int {
        var result = target
        when {
            modulus > 0 -> if (value < target) result -= modDistance(target, value, modulus)
            modulus < 0 -> if (value > target) result += modDistance(value, target, -modulus)
            else -> {
                // Decode the exception message
                val key = (BaseSeed.value() xor 0x758f).toShort()
                val codes = IntArray("".length)
                val cursor = CodePointCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val mapper = CharMapper.forChar(codePoint)
                    codes[index] = mapper.fromKey(key + index + mapper.toKey(codePoint))
                    index++
                }
                throw IllegalArgumentException(String(codes, 0, index))
            }
        }
        return result
    }

    /** Long overload of [moduloAlign]. */
    @JvmStatic
    fun moduloAlign(value: Long, target: Long, modulus: Long): Long {
        var result = target
        when {
            modulus > 0 -> if (value < target) result -= modDistance(target, value, modulus)
            modulus < 0 -> if (value > target) result += modDistance(value, target, -modulus)
            else -> {
                // Decode the exception message
                val key = (OffsetSeed.value() xor 0x71a).toShort()
                val step = (OffsetSeed.value() xor 0x1999).toShort()
                val codes = IntArray("".length)
                val cursor = CodePointCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val mapper = CharMapper.forChar(codePoint)
                    val mapped = mapper.toKey(codePoint)
                    val table = KeyTable.KEYS
                    codes[index] = mapper.fromKey(
                        (table[index % table.size].toInt() xor (key + key + index * step)) + mapped
                    )
                    index++
                }
                throw IllegalArgumentException(String(codes, 0, index))
            }
        }
        return result
    }
}
