/*
 * Wraps an upstream ValueFlow so that each collection passes through a TransformingCollector built
 * from the downstream collector and the two-argument transform.
 */
package app.core

class TransformingFlow(
    private val upstream: ValueFlow,
    private val transform: (Any?, Any?) -> Any?
) : ValueFlow {
    /**
     * A new wrapper is created on every collect call, so collections never share a collector.
     */
    override suspend fun collect(collector: FlowCollector) {
        upstream.collect(TransformingCollector(collector, transform))
    }
}
