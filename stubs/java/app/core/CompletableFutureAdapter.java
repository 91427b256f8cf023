// Stands for the body adapter inside Retrofit 2's CompletableFutureCallAdapterFactory (private in the
// library): it enqueues the call and gives a future of its body that FutureCallback completes; canceling
// the future cancels the call.
package app.core;

import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

public final class CompletableFutureAdapter<R> implements CallAdapter<R, CompletableFuture<R>> {
    public final Type responseType;

    public CompletableFutureAdapter(Type responseType) {
        this.responseType = responseType;
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    @Override
    public CompletableFuture<R> adapt(final HttpCall<R> call) {
        CompletableFuture<R> future = new CompletableFuture<R>() {
            @Override
            public boolean cancel(boolean mayInterruptIfRunning) {
                if (mayInterruptIfRunning) {
                    call.cancel();
                }
                return super.cancel(mayInterruptIfRunning);
            }
        };
        call.enqueue(new FutureCallback(this, future));
        return future;
    }
}
