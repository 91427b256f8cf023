/*
 * Combines several flows through FlowCombiner and emits the transform of each combined value array
 * to the collector.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CombinedFlow(
    val flows: Array<Flow<Any?>>,
    val transform: suspend (Array<Any?>) -> Any?
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        FlowCombiner.combineFlows(collector, flows, ArrayFactories.arrayFactory()) {
            emit(transform(it))
        }
    }
}
