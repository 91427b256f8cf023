// Names that app.core's copies of the Kotlin standard library and kotlinx.coroutines use for the libraries' own
// public types, without importing them: each alias hands on to the served library class (kotlin-stdlib 2.2,
// kotlinx-coroutines-core 1.7).
package app.core

// kotlin.coroutines.Continuation, named unimported by the compiled suspend lambdas (AddUsersContinuation)
typealias Continuation<T> = kotlin.coroutines.Continuation<T>

// kotlinx.coroutines.CoroutineScope: the receiver of the compiled suspend lambdas' invoke (AddUsersContinuation)
typealias BIr = kotlinx.coroutines.CoroutineScope

// CoroutineContext.Element and CoroutineContext.Key, as AbstractCoroutineContextKey's copy (ChainBase) names them
typealias ZBr = kotlin.coroutines.CoroutineContext.Element
typealias lmr<E> = kotlin.coroutines.CoroutineContext.Key<E>

// kotlin.jvm.internal.Lambda, the base of compiled lambdas (LongArraySequence, NullCheckThrower)
typealias Lambda<R> = kotlin.jvm.internal.Lambda<R>

// The element type of LongArray.asSequence()'s iterator lambda (LongArraySequence)
typealias ulr = Long

// FlowCollector and Flow as the flow copies name them (TransformingFlow names them without type arguments)
typealias ValueCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>
typealias FlowCollector = kotlinx.coroutines.flow.FlowCollector<Any?>
typealias ValueFlow = kotlinx.coroutines.flow.Flow<Any?>

// kotlin.jvm.internal.Ref.IntRef: the counter a flow operator's collector shares with its flow (BufferedFlow)
typealias CountHolder = kotlin.jvm.internal.Ref.IntRef

// The sequence that Sequence.requireNoNulls()'s lambda names in its message (NullCheckThrower)
typealias lMr = Sequence<Any?>

// SendChannel: the channel a producer scope sends to (ChannelProducerScope = ProducerScope)
typealias Sink<E> = kotlinx.coroutines.channels.SendChannel<E>
typealias ChannelBuffer<E> = kotlinx.coroutines.channels.SendChannel<E>

// The exception a closed channel gives to a sender (CloseCause = the channels' Closed)
typealias ChannelClosedException = kotlinx.coroutines.channels.ClosedSendChannelException

// kotlin.reflect.KType: the type of a KTypeProjection (ConnectionStatus = KTypeProjection)
typealias Payload = kotlin.reflect.KType

// ThreadContextElement: the kind of element a thread-local key names (ThreadLocalHolder = ThreadLocalKey)
typealias ThreadLocalValueElement<T> = kotlinx.coroutines.ThreadContextElement<T>

// kotlinx.coroutines' dispatcher and context types that LimitedDispatcher names unimported
typealias CoroutineDispatcher = kotlinx.coroutines.CoroutineDispatcher
typealias CoroutineContext = kotlin.coroutines.CoroutineContext
typealias EmptyCoroutineContext = kotlin.coroutines.EmptyCoroutineContext
typealias CancellableContinuation<T> = kotlinx.coroutines.CancellableContinuation<T>
typealias DisposableHandle = kotlinx.coroutines.DisposableHandle

// kotlinx.coroutines.internal.Symbol as the event loop's constants (DurationKt = EventLoop_common) name it
typealias DurationValue = Symbol

// retrofit2's await callback (ContinuationCallback = KotlinExtensions' callback): the continuation it resumes,
// the request tag that names the service method, and the exception for a successful call without a body
typealias ResumableContinuation<T> = kotlinx.coroutines.CancellableContinuation<T>
typealias ApiTag = retrofit2.Invocation
typealias NullBodyException = KotlinNullPointerException

// kotlinx.coroutines.Delay and MainDispatcherFactory (internal coroutines API: their users opt in)
@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
typealias Delay = kotlinx.coroutines.Delay
@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
typealias ReflectiveCall = kotlinx.coroutines.internal.MainDispatcherFactory
