/*
 * On resume, stores the result, sets the sign bit of label, and re-enters Dgr.yP with itself as
 * the continuation.
 */
package app.core

import app.core.Dgr

class DelayedContinuation<E>(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE

        return Dgr.yP(null, 0, this)
    }
}
