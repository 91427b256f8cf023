/*
 * Wraps an upstream flow so each collection passes a CountHolder, the capacity and the downstream
 * collector to a BufferingCollector.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BufferedFlow(val upstream: Flow<Any?>, val capacity: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // A new holder is created on every collect call, so separate collections never share this
        // state.
        var queueSize = CountHolder()
        upstream.collect(BufferingCollector(queueSize, capacity, collector))
    }
}
