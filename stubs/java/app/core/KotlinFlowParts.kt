// The collectors of kotlinx.coroutines' flow operators that app.core's flow copies construct (BufferedFlow = drop's
// flow, TransformingFlow = map's flow with its transform as a compiled suspend function), written out: the library
// makes them as anonymous classes.
package app.core

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

// drop(count)'s collector: skips the first [count] values, then hands each on to [downstream]
class BufferingCollector(
    private val skipped: Ref.IntRef,
    private val count: Int,
    private val downstream: kotlinx.coroutines.flow.FlowCollector<Any?>
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (skipped.element >= count) {
            downstream.emit(value)
        } else {
            skipped.element++
        }
    }
}

// map(transform)'s collector: emits downstream what the compiled suspend transform (value, continuation) gives
class TransformingCollector(
    private val downstream: kotlinx.coroutines.flow.FlowCollector<Any?>,
    private val transform: (Any?, Any?) -> Any?
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> transform(value, continuation) })
    }
}
