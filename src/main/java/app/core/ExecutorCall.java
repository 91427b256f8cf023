/*
 * Wraps another HttpCall and passes execute, cancel, the status queries and request straight
 * through to it. Only enqueue differs: it rejects a null callback, then hands the delegate an
 * ExecutorCallback built from this call and the caller's callback. clone clones the delegate and
 * keeps the same executor.
 */
package app.core;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Request;

public final class ExecutorCall<T> implements HttpCall<T> {
    /**
     * Passed on unchanged by clone; enqueue hands this call to ExecutorCallback, which can reach
     * the executor through it.
     */
    public final Executor callbackExecutor;
    public final HttpCall<T> delegate;

    public ExecutorCall(Executor callbackExecutor, HttpCall<T> delegate) {
        this.callbackExecutor = callbackExecutor;
        this.delegate = delegate;
    }

    @Override
    public void enqueue(final ResponseCallback<T> callback) {
        short key = (short) (KeySeed.key() ^ 0x5486);
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CharDecoder decoder = CharDecoder.select(c);
            codePoints[n] = decoder.charOf(decoder.offsetOf(c) - (key ^ n));
            n++;
        }
        // The callback is checked before the delegate is touched, so a null callback fails without
        // anything being enqueued.
        ExceptionFactory.requireNonNull(callback, new String(codePoints, 0, n));
        delegate.enqueue(new ExecutorCallback<>(this, callback));
    }

    @Override
    public boolean isExecuted() {
        return delegate.isExecuted();
    }

    @Override
    public HttpResponse2<T> execute() throws IOException {
        return delegate.execute();
    }

    @Override
    public void cancel() {
        delegate.cancel();
    }

    @Override
    public boolean isCanceled() {
        return delegate.isCanceled();
    }

    @SuppressWarnings("CloneDoesntCallSuperClone")
    @Override
    public HttpCall<T> clone() {
        return new ExecutorCall<>(callbackExecutor, delegate.clone());
    }

    @Override
    public Request request() {
        return delegate.request();
    }
}
