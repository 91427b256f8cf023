/*
 * On resume, stores the result, sets the sign bit of label, and calls flow.collect again with
 * itself as the continuation.
 */
package app.core

import app.core.HUr

class CollectContinuation(val flow: HUr, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE

        return flow.collect(null, this)
    }
}
