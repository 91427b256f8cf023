package app.core;

public class FailureNotifier implements Runnable {
    public final ResultCallback callback;
    public final Throwable failure;

    public FailureNotifier(ResultCallback callback, Throwable failure) {
        this.callback = callback;
        this.failure = failure;
    }

    @Override
    public void run() {
        callback.listener.onFailure(callback.request, failure);
    }
}
