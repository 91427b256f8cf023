package app.core;

import java.io.IOException;

import okhttp3.Request;

/**
 * A request to the portal sent as a {@link PortalApi} call: the app's name for Retrofit's {@code Call}.
 * {@link ServiceFactory} hands these out through {@link HttpCallAdapterFactory}.
 */
public interface HttpCall<T> extends Cloneable {

    void enqueue(ResponseCallback<T> callback);

    HttpResponse2<T> execute() throws IOException;

    boolean isExecuted();

    void cancel();

    boolean isCanceled();

    HttpCall<T> clone();

    Request request();
}
