/*
 * Resumes continuations on the current thread's event loop and builds two Symbol sentinels from
 * encoded names at initialization. For ResumableCont, a resume either goes to the dispatcher, is
 * queued on an unconfined loop that is already running, or runs inline. When it runs inline, the
 * loop is marked in use, queued unconfined events are drained, and the in-use mark is removed.
 * Each of the three resume functions stores the state and mode before any queued dispatch.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

internal val sentinelValue: Symbol = run {
  // Decode the symbol name.
  val key = (SeedHolder.seed() xor 0x23ce).toShort()
  // The decode step subtracts key plus the character's index from each code, then adds this
  // offset.
  val offset = (SeedHolder.seed() xor 0x2e6a).toShort()
  val codes = IntArray("".length)
  val cursor = CharCursor("")
  var length = 0
  while (cursor.hasNext()) {
    val ch = cursor.next()
    val codec = CharCodec.forChar(ch)
    // The code of each character at index i becomes codeOf(ch) - (key + i) + offset, mapped back
    // through the same codec.
    codes[length] = codec.charOf(codec.codeOf(ch) - (key + length) + offset)
    length++
  }
  Symbol(String(codes, 0, length))
}

@JvmField
internal val claimedSentinel: Symbol = run {
  // Decode the symbol name.
  val key = (SeedProvider.seed() xor 0xfffffede.toInt()).toShort()
  val codes = IntArray("".length)
  val cursor = CharCursor("")
  var length = 0
  while (cursor.hasNext()) {
    val ch = cursor.next()
    val codec = CharCodec.forChar(ch)
    // Unlike sentinelValue, this decode adds key plus the index to each code, with no separate
    // offset.
    codes[length] = codec.charOf(key + length + codec.codeOf(ch))
    length++
  }
  Symbol(String(codes, 0, length))
}

@OptIn(InternalCoroutinesApi::class)
fun <T> Continuation<T>.resumeCancellableWith(result: Result<T>, onCancellation: ((cause: Throwable) -> Unit)? = null) {
  when (this) {
    is ResumableCont -> {
      val state = toState(result, onCancellation)
      // Mode 1 and the state are stored first, because the dispatcher later runs this continuation
      // and reads them.
      if (dispatcher.isDispatchNeeded(context)) {
        this.state = state
        mode = 1
        dispatcher.dispatch(context, this)
      } else {
        assertionsEnabled()
        val currentLoop = LoopHolder.currentLoop()
        // If an unconfined loop is already running, the continuation is queued on it instead of
        // being resumed on the current stack.
        if (currentLoop.hasUnconfinedLoop()) {
          this.state = state
          mode = 1
          currentLoop.dispatchUnconfined(this)
        } else {
          // addUse and the removeUse in finally always come in pairs, even if the resume throws.
          currentLoop.addUse(true)
          try {
            // A job that is no longer active resumes with its cancellation exception.
            val job = context[Job]
            // A job that is present but inactive makes the resume fail with its cancellation
            // exception, and the original result is not delivered.
            val cancelled = if (job != null && !job.isActive) {
              val cause = job.getCancellationException()
              cancelCompletedResult(state, cause)
              resumeWith(Result.failure(cause))
              true
            } else {
              false
            }
            if (!cancelled) {
              val continuationContext = continuation.context
              // The continuation's thread context elements are installed for the resume;
              // NO_THREAD_ELEMENTS means there is nothing to install.
              val oldValue = updateThreadContext(continuationContext, countOrElement)
              val undispatched = if (oldValue !== NO_THREAD_ELEMENTS) {
                continuation.updateUndispatchedCompletion(continuationContext, oldValue)
              } else {
                null
              }
              try {
                continuation.resumeWith(result)
              } finally {
                // The old context is restored only if there is no undispatched completion or that
                // completion reports it should be cleared.
                if (undispatched == null || undispatched.clearThreadContext()) {
                  restoreThreadContext(continuationContext, oldValue)
                }
              }
            }
            // Events queued on the unconfined loop during the resume are run until none are left.
            while (currentLoop.runUnconfinedEvent()) { /* empty */
            }
          } catch (e: Throwable) {
            // Any throwable from the resume or from draining the queue goes to handleFatal and is
            // not rethrown.
            handleFatal(e, null)
          } finally {
            currentLoop.removeUse(true)
          }
        }
      }
    }
    else -> resumeWith(result)
  }
}

/**
 * Returns false at once when the unconfined queue is empty, and also after running inline; it
 * returns true only when the continuation was queued.
 */
internal fun ResumableCont<Unit>.resumeUnconfined(): Boolean {
  assertionsEnabled()
  val currentLoop = LoopHolder.currentLoop()
  if (currentLoop.isUnconfinedQueueEmpty)
    return false
  return if (currentLoop.hasUnconfinedLoop()) {
    state = Unit
    mode = 1
    currentLoop.dispatchUnconfined(this)
    true
  } else {
    currentLoop.addUse(true)
    try {
      run()
      while (currentLoop.runUnconfinedEvent()) { /* empty */
      }
    } catch (e: Throwable) {
      handleFatal(e, null)
    } finally {
      currentLoop.removeUse(true)
    }
    false
  }
}

internal inline fun ResumableCont<*>.tryResumeWith(state: Any?, mode: Int, doYield: Boolean = false, resume: () -> Unit): Boolean {
  // When assertions are enabled, mode -1 is rejected before anything is stored.
  if (assertionsEnabled() && mode == -1) throw AssertionError()
  val currentLoop = LoopHolder.currentLoop()
  // doYield with an empty queue returns false without resuming or storing anything.
  if (doYield && currentLoop.isUnconfinedQueueEmpty)
    return false
  return if (currentLoop.hasUnconfinedLoop()) {
    this.state = state
    this.mode = mode
    currentLoop.dispatchUnconfined(this)
    true
  } else {
    currentLoop.addUse(true)
    try {
      resume()
      while (currentLoop.runUnconfinedEvent()) { /* empty */
      }
    } catch (e: Throwable) {
      handleFatal(e, null)
    } finally {
      currentLoop.removeUse(true)
    }
    false
  }
}
