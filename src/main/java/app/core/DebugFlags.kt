/*
 * Holds a compile-time debug switch fixed to false; init does nothing.
 */
package app.core

object DebugFlags {
    const val DEBUG = false

    @JvmStatic
    fun init() {
    }
}
