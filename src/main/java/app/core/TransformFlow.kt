/*
 * Applies transform to each value and emits the result to upstream, suspending until both have
 * finished.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

internal class TransformFlow<T : Any?>(
  private val upstream: FlowCollector<Any?>,
  private val transform: suspend (T) -> Any?,
) : FlowCollector<T>, TransformMarker {
  override suspend fun emit(value: T) {
    upstream.emit(transform(value))
  }
}
