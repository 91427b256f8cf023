// Parts of kotlin-stdlib and kotlinx.coroutines that the libraries keep internal, under the names app.core's copies
// use: each hands on to the library's public API where it has one (emptySet/emptyList, ShortArray's search functions,
// SendChannel.trySend, combineTransform, intercepted continuations) and is written out where it has none.
package app.core

import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resume
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.emitAll

// The stdlib's EmptySet and EmptyList, as EmptyMap's keys/entries and values
val EmptyElementSet: Set<Nothing> = emptySet()
val EmptyElementCollection: Collection<Nothing> = emptyList()

// The search functions of ShortArray that ShortArrayList reaches through the arrays' facade
object ArrayUtils {
    @JvmStatic
    fun contains(array: ShortArray, element: Short): Boolean = array.contains(element)

    @JvmStatic
    fun indexOf(array: ShortArray, element: Short): Int = array.indexOf(element)

    @JvmStatic
    fun lastIndexOf(array: ShortArray, element: Short): Int = array.lastIndexOf(element)
}

// kotlin.jvm.internal's LongArray iterator, as LongArraySequence reaches it
object elr {
    @JvmStatic
    fun Kr(array: LongArray): Iterator<Long> = array.iterator()
}

// The variance of a KTypeProjection (kotlin.reflect.KVariance INVARIANT, IN, OUT) under the names ConnectionStatus uses
enum class ConnectionType {
    FIRST, SECOND, THIRD
}

// kotlin.text's FlagEnum: a Regex option's bit value and mask (FlagMatcher)
interface FlagType {
    val value: Int
    val mask: Int
}

// The base class of the comparisons facade that MinMaxUtils copies (it adds no members of its own)
open class ComparisonBase

// A marker the flow copies put on their transforming collectors (TransformFlow)
interface TransformMarker

// SendChannel.offer's body: trySend, throwing the close cause of a channel closed with one
object ChannelOps {
    @JvmStatic
    fun <E> offer(channel: SendChannel<E>, element: E): Boolean {
        val result = channel.trySend(element)
        if (result.isSuccess) return true
        throw result.exceptionOrNull() ?: return false
    }
}

// kotlinx.coroutines.internal.Symbol: a named marker object
class Symbol(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}

// The array factory that combine's unsafe variant passes: none, so the combiner makes its own arrays
object ArrayFactories {
    @JvmStatic
    fun arrayFactory(): () -> Array<Any?>? = { null }
}

// kotlinx.coroutines.flow.internal.combineInternal: the library's combineTransform does the combining
object FlowCombiner {
    @JvmStatic
    suspend fun combineFlows(
        collector: FlowCollector<Any?>,
        flows: Array<Flow<Any?>>,
        arrayFactory: () -> Array<Any?>?,
        transform: suspend FlowCollector<Any?>.(Array<Any?>) -> Unit
    ) {
        collector.emitAll(combineTransform(flows.asIterable(), transform))
    }
}

// startCoroutineCancellable: starts a created coroutine through its dispatcher, failing the completion if that throws
object CancellableStarter {
    @JvmStatic
    fun startCancellable(continuation: kotlin.coroutines.Continuation<Unit>, completion: kotlin.coroutines.Continuation<*>) {
        try {
            continuation.intercepted().resume(Unit)
        } catch (e: Throwable) {
            completion.resumeWith(Result.failure(e))
            throw e
        }
    }
}
