/*
 * Bridges a callback-style HTTP call to a CompletableFuture: a response completes the future
 * normally, and a failure completes it exceptionally with the same throwable.
 */
package app.core;

import java.util.concurrent.CompletableFuture;

public class ResponseFutureCallback implements ResponseCallback {
    public final HttpRequest request;
    public final CompletableFuture future;

    public ResponseFutureCallback(HttpRequest request, CompletableFuture future) {
        this.request = request;
        this.future = future;
    }

    @Override
    public void onResponse(HttpCall call, HttpResponse2 response) {
        future.complete(response);
    }

    @Override
    public void onFailure(HttpCall call, Throwable e) {
        future.completeExceptionally(e);
    }
}
