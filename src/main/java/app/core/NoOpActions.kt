/*
 * Holds start and stop callbacks that do nothing.
 */
package app.core

object NoOpActions {
    @JvmStatic
    fun onStartNoOp() = Unit

    @JvmStatic
    fun onStopNoOp() = Unit
}
