/*
 * Adds channel helpers: offer forwards to ChannelOps and is a compile error to call, while cancel
 * and close call the channel's own member functions.
 */
package app.core

import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.Channel

@Deprecated(level = DeprecationLevel.ERROR, message = "Deprecated in the favour of 'trySend' method", replaceWith = ReplaceWith(expression = "trySend(element).isSuccess"))
fun <E> Channel<E>.offer(element: E): Boolean = ChannelOps.offer(this, element)

fun Channel<*>.cancel(e: CancellationException? = null): Unit {
  cancel(e)
}

fun Channel<*>.close(e: Throwable? = null): Boolean {
  return close(e)
}
