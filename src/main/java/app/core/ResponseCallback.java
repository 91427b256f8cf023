package app.core;

/**
 * {@code ResponseCallback} is the receiver of notifications when a response from a {@link
 * HttpCall} is received from the remote server, or in case of a failure.
 */
public interface ResponseCallback<T> {
    /**
     * Called when a server response is received.
     *
     * @param call     the {@code HttpCall} instance that initiated the request.
     * @param response the {@code HttpResponse2} for the request.
     */
    void onResponse(HttpCall<T> call, HttpResponse2<T> response);

    /**
     * Called whenever an error is encountered when submitting a request or when receiving the
     * response.
     *
     * @param call  the {@code HttpCall} instance that initiated the request.
     * @param error a {@code Throwable} describing the error.
     */
    void onFailure(HttpCall<T> call, Throwable error);
}
