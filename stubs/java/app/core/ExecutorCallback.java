// Stands for the callback inside Retrofit 2's DefaultCallAdapterFactory.ExecutorCallbackCall (anonymous in the
// library) in the app.core copy ExecutorCall: it hands the delegate call's outcome to the caller's callback on
// the callback executor, as a failure where the call was canceled meanwhile (FailureNotifier runs failures).
package app.core;

import java.io.IOException;

public final class ExecutorCallback<T> implements ResponseCallback<T> {
    public final ExecutorCall<T> request;
    public final ResponseCallback<T> listener;

    public ExecutorCallback(ExecutorCall<T> request, ResponseCallback<T> listener) {
        this.request = request;
        this.listener = listener;
    }

    @Override
    public void onResponse(HttpCall<T> call, final HttpResponse2<T> response) {
        request.callbackExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (request.delegate.isCanceled()) {
                    listener.onFailure(request, new IOException("Canceled"));
                } else {
                    listener.onResponse(request, response);
                }
            }
        });
    }

    @Override
    public void onFailure(HttpCall<T> call, Throwable t) {
        request.callbackExecutor.execute(new FailureNotifier(this, t));
    }
}
