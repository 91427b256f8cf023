/*
 * Runnable that, when run, passes the callback's request and the stored failure to the callback
 * listener's onFailure.
 */
package app.core;

public class FailureNotifier implements Runnable {
    public final ExecutorCallback callback;
    public final Throwable failure;

    public FailureNotifier(ExecutorCallback callback, Throwable failure) {
        this.callback = callback;
        this.failure = failure;
    }

    @Override
    public void run() {
        callback.listener.onFailure(callback.request, failure);
    }
}
