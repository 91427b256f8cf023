/*
 * Runs an HTTP call as a Kotlin suspend function. adapt first wraps the incoming call with the
 * stored CallAdapter. It then hands that call and the caller's Continuation to
 * CallExtensions.await.
 */
package app.core;

import okhttp3.Call;
import kotlin.coroutines.Continuation;
import okhttp3.ResponseBody;

public final class CoroutineCallAdapter<ResponseT> extends HttpServiceMethod<ResponseT, Object> {
    public final CallAdapter<ResponseT, HttpCall<ResponseT>> callAdapter;

    public CoroutineCallAdapter(
            RequestFactory callFactory,
            Call.Factory responseConverter,
            BodyConverter<ResponseBody, ResponseT> callAdapter,
            CallAdapter<ResponseT, HttpCall<ResponseT>> content) {
        super(callFactory, responseConverter, callAdapter);
        this.callAdapter = content;
    }

    @Override
    public Object adapt(HttpCall<ResponseT> httpcall, Object[] args) {
        // The continuation is taken from the last argument, so an empty args array throws
        // ArrayIndexOutOfBoundsException.
        HttpCall<ResponseT> call = callAdapter.adapt(httpcall);
        // The continuation is passed as the last argument of the suspend call
        Continuation<ResponseT> continuation = (Continuation<ResponseT>) args[args.length - 1];

        try {
            return CallExtensions.await(call, continuation);
        } catch (Exception e) {
            // An exception from starting the await is not rethrown here; it goes to
            // suspendAndThrow together with the continuation.
            return CallExtensions.suspendAndThrow(e, continuation);
        }
    }
}
