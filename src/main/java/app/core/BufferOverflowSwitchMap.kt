/*
 * Maps each BufferOverflow strategy, by ordinal, to a switch code from 1 to 3.
 */
package app.core

import kotlinx.coroutines.channels.BufferOverflow

object BufferOverflowSwitchMap {
    @JvmField
    val switchMap: IntArray = IntArray(BufferOverflow.values().size).also {
        it[BufferOverflow.SUSPEND.ordinal] = 1
        it[BufferOverflow.DROP_LATEST.ordinal] = 2
        it[BufferOverflow.DROP_OLDEST.ordinal] = 3
    }
}
