/*
 * Picks the smaller or larger of two, three or many values by a caller-supplied comparator. On
 * ties, min and max return their first argument, and minOf and maxOf keep the earliest extreme
 * because they replace it only on a strict comparison.
 */
package app.core

import java.util.Comparator

/**
 * Comparator-based minimum and maximum helpers.
 */
open class MinMaxUtils : ComparisonBase() {
    companion object {
        @JvmStatic
        fun <T> min(a: T, b: T, comparator: Comparator<in T>): T {
            return if (comparator.compare(a, b) <= 0) a else b
        }

        @JvmStatic
        fun <T> max(a: T, b: T, comparator: Comparator<in T>): T {
            return if (comparator.compare(a, b) >= 0) a else b
        }

        @JvmStatic
        fun <T> min3(a: T, b: T, c: T, comparator: Comparator<in T>): T {
            // With equal a, b and c, min(b, c) gives b and then min(a, b) gives a. With a=1, b=1
            // and c=0, bc is c and c is returned.
            val bc = min(b, c, comparator)
            return min(a, bc, comparator)
        }

        @JvmStatic
        fun <T> max3(a: T, b: T, c: T, comparator: Comparator<in T>): T {
            val bc = max(b, c, comparator)
            return max(a, bc, comparator)
        }

        @JvmStatic
        fun <T> minOf(v: T, others: Array<out T>, comparator: Comparator<in T>): T {
            // An empty others array returns v unchanged.
            var minValue = v
            for (value in others) {
                if (comparator.compare(minValue, value) > 0) {
                    minValue = value
                }
            }
            return minValue
        }

        @JvmStatic
        fun <T> maxOf(v: T, others: Array<out T>, comparator: Comparator<in T>): T {
            var maxValue = v
            for (value in others) {
                if (comparator.compare(maxValue, value) < 0) {
                    maxValue = value
                }
            }
            return maxValue
        }
    }
}
