/*
 * Completes a CompletableFuture<Unit> from a completion cause: normally when the cause is null,
 * exceptionally otherwise.
 */
package app.core

import java.util.concurrent.CompletableFuture

internal class FutureCompletionHandler(val future: CompletableFuture<Unit>) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (cause == null) future.complete(Unit) else future.completeExceptionally(
            cause
        )
    }
}
