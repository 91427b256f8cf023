/*
 * Wraps one collection step: applies block to the element, then emits the result.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

suspend fun flowCollectBlock(
    block: suspend (Any?) -> Any?,
    collector: FlowCollector<Any?>,
    it: Any?
) {
    collector.emit(block(it))
}
