// Stands for the response adapter inside Retrofit 2's CompletableFutureCallAdapterFactory (private in the
// library): it enqueues the call and gives a future of its whole response (HttpResponse2); canceling the
// future cancels the call.
package app.core;

import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

public final class CompletableFutureBodyAdapter<R> implements CallAdapter<R, CompletableFuture<HttpResponse2<R>>> {
    public final Type responseType;

    public CompletableFutureBodyAdapter(Type responseType) {
        this.responseType = responseType;
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    @Override
    public CompletableFuture<HttpResponse2<R>> adapt(final HttpCall<R> call) {
        final CompletableFuture<HttpResponse2<R>> future = new CompletableFuture<HttpResponse2<R>>() {
            @Override
            public boolean cancel(boolean mayInterruptIfRunning) {
                if (mayInterruptIfRunning) {
                    call.cancel();
                }
                return super.cancel(mayInterruptIfRunning);
            }
        };
        call.enqueue(new ResponseCallback<R>() {
            @Override
            public void onResponse(HttpCall<R> c, HttpResponse2<R> response) {
                future.complete(response);
            }

            @Override
            public void onFailure(HttpCall<R> c, Throwable error) {
                future.completeExceptionally(error);
            }
        });
        return future;
    }
}
