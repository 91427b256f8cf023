// Internal parts of kotlinx.coroutines under the names app.core's copies use (LimitedDispatcher, ProviderLoader,
// ProducerCoroutine, ContinuationCallback): each hands on to the library (its DefaultExecutor, exception handling,
// AbstractCoroutine, retrofit's HttpException) or is written out where the library keeps it internal.
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package app.core

import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.AbstractCoroutine

// The library's default Delay: its DefaultExecutor object
val DefaultDelay: Delay = Class.forName("kotlinx.coroutines.DefaultExecutor").getField("INSTANCE").get(null) as Delay

// kotlinx.coroutines.handleCoroutineException
fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
    kotlinx.coroutines.handleCoroutineException(context, exception)
}

// kotlinx.coroutines.internal.checkParallelism
fun Int.checkParallelism() {
    require(this >= 1) { "Expected positive parallelism level, but got $this" }
}

// kotlinx.coroutines.internal.LockFreeTaskQueue: a lock-free FIFO of tasks
class LockFreeTaskQueue<E : Any>(singleConsumer: Boolean) {
    private val queue = ConcurrentLinkedQueue<E>()

    val size: Int get() = queue.size

    fun addLast(element: E): Boolean = queue.add(element)

    fun removeFirstOrNull(): E? = queue.poll()
}

// FastServiceLoader's ANDROID_DETECTED: the fast path runs on Android
object LoaderFlags {
    private val androidDetected = runCatching { Class.forName("android.os.Build") }.isSuccess

    @JvmStatic
    fun isFastPathEnabled(): Boolean = androidDetected
}

// kotlinx.coroutines.AbstractCoroutine with its parent job initialised, as the coroutine copies construct it
abstract class CoroutineBase<T>(parentContext: CoroutineContext, active: Boolean) :
    AbstractCoroutine<T>(parentContext, true, active)

// retrofit2.HttpException for a portal response (HttpResponse2 wraps Retrofit's Response)
class HttpStatusException(response: HttpResponse2<*>) : retrofit2.HttpException(response.response)
