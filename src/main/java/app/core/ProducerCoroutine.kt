/*
 * A coroutine that creates its block's continuation when it is constructed, with itself as both
 * receiver scope and completion. The block only starts running when onStart hands it to
 * CancellableStarter.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

internal class ProducerCoroutine<T>(
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> T
) : CoroutineBase<T>(context, false) {

    val continuation: Continuation<Unit> = block.createCoroutineUnintercepted(this, this)

    override fun onStart() {
        CancellableStarter.startCancellable(continuation, this)
    }
}
