/*
 * Caps how many tasks from this dispatcher run at once on an underlying dispatcher. Tasks go into
 * a lock-free queue. When fewer than parallelism workers are counted, a slot is taken under the
 * lock and the dispatcher itself is submitted as a Runnable, and its run loop drains the queue.
 * runningWorkers is shared between dispatch and run and is changed only inside synchronized(lock).
 * Delay calls go to the underlying dispatcher if it implements Delay, otherwise to DefaultDelay.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package app.core

class LimitedDispatcher(
    val dispatcher: CoroutineDispatcher,
    val parallelism: Int
) : CoroutineDispatcher(), Runnable, Delay {
    @Volatile
    var runningWorkers = 0
    val delegate: Delay = dispatcher as? Delay ?: DefaultDelay

    val queue = LockFreeTaskQueue<Runnable>(false)

    val lock = Any()

    override fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        parallelism.checkParallelism()
        // A cap at or above the current one would restrict nothing further, so this same
        // dispatcher is returned.
        return if (parallelism >= this.parallelism) this else super.limitedParallelism(parallelism)
    }

    override fun run() {
        while (true) {
            var fairnessCounter = 0
            while (true) {
                val task = queue.removeFirstOrNull() ?: break
                try {
                    task.run()
                } catch (e: Throwable) {
                    // A failing task is reported and the loop goes on with the next one.
                    handleCoroutineException(EmptyCoroutineContext, e)
                }
                // After 16 tasks in a row, hand the thread back if the underlying dispatcher needs dispatching
                if (++fairnessCounter >= 16 && dispatcher.isDispatchNeeded(this)) {
                    dispatcher.dispatch(this, this)
                    // The slot stays held by the resubmitted run, so runningWorkers is not
                    // decremented on this path.
                    return
                }
            }

            // The slot is released, then the queue is rechecked under the lock, so a task queued
            // while workers looked saturated is taken back up by this worker instead of waiting.
            synchronized(lock) {
                --runningWorkers
                if (queue.size == 0) return
                ++runningWorkers
            }
        }
    }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        dispatchIfSlotAvailable(block) { dispatcher.dispatch(this, this) }
    }

    override fun dispatchYield(context: CoroutineContext, block: Runnable) {
        dispatchIfSlotAvailable(block) { dispatcher.dispatchYield(this, this) }
    }

    private inline fun dispatchIfSlotAvailable(runnable: Runnable, crossinline executor: () -> Unit) {
        // True means every slot looked taken, so the task is left for a running worker's loop and
        // nothing more is submitted.
        val shouldSubmit = enqueueTask(runnable)
        if (shouldSubmit) {
            return
        }

        // The count is checked again under the lock, and if no slot is free, the queued task waits
        // for an existing worker.
        if (!tryAcquireSlot()) return
        executor()
    }

    private fun tryAcquireSlot(): Boolean = synchronized(lock) {
        if (runningWorkers >= parallelism) return false
        ++runningWorkers
        return true
    }

    private fun enqueueTask(runnable: Runnable): Boolean {
        queue.addLast(runnable)
        // This read is done without the lock, and tryAcquireSlot repeats the check under the lock
        // before taking a slot.
        return runningWorkers >= parallelism
    }

    @Deprecated(level = DeprecationLevel.ERROR, message = "Deprecated without replacement as an internal method never intended for public use")
    @Suppress("DEPRECATION_ERROR")
    override suspend fun delay(time: Long) = delegate.delay(time)

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) =
        delegate.scheduleResumeAfterDelay(timeMillis, continuation)

    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle =
        delegate.invokeOnTimeout(timeMillis, block, context)
}
