/*
 * Resumes a suspended SuspendingTask: each resume stores the result, sets the label's top bit and
 * calls execute again with this same continuation object.
 */
package app.core

import kotlin.coroutines.Continuation

class ContinuationBridge(
    private val helper: SuspendingTask,
    completion: Continuation<Any?>
) : ContinuationBase(completion) {
    @JvmField
    var label: Int = 0
    @JvmField
    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any {
        this.result = result
        // OR with Int.MIN_VALUE sets only the sign bit, so the lower label bits keep their state.
        this.label = this.label or Int.MIN_VALUE
        return this.helper.execute(0, this)
    }
}
