/*
 * A coroutine scope that is also a Sink and exposes its ChannelBuffer.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

interface ChannelProducerScope<E> : CoroutineScope, Sink<E> {
    fun getChannel(): ChannelBuffer<E>
}
