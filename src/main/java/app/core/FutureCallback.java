/*
 * Completes a CompletableFuture from the outcome of an HTTP call. A successful response completes
 * it with the body. An unsuccessful response fails it with a retrofit2 HttpException built from
 * the raw response, and a transport failure fails it with the thrown error.
 */
package app.core;

import java.util.concurrent.CompletableFuture;

public class FutureCallback implements ResponseCallback {
    public final CompletableFuture future;
    public final CompletableFutureAdapter request;

    public FutureCallback(CompletableFutureAdapter completableFutureAdapter, CompletableFuture future) {
        this.request = completableFutureAdapter;
        this.future = future;
    }

    @Override
    public void onResponse(HttpCall httpCall, HttpResponse2 response) {
        if (response.isSuccessful()) {
            this.future.complete(response.body());
        } else {
            this.future.completeExceptionally(new retrofit2.HttpException(response.response));
        }
    }

    @Override
    public void onFailure(HttpCall httpCall, Throwable error) {
        this.future.completeExceptionally(error);
    }
}
