// Stands for Retrofit 2's HttpServiceMethod.SuspendForBody (package-private in the library) in the app.core copies
// of Retrofit 2: a Kotlin suspend service method that returns the body; the adapted call is awaited through
// CallExtensions with the continuation passed as the last argument.
package app.core;

import okhttp3.Call;
import okhttp3.ResponseBody;

import kotlin.coroutines.Continuation;

public final class SuspendForBody<ResponseT, ReturnT> extends HttpServiceMethod<ResponseT, ReturnT> {
    public final CallAdapter<ResponseT, ReturnT> callAdapter;
    public final boolean isNullable;

    public SuspendForBody(RequestFactory requestFactory, Call.Factory callFactory,
                          BodyConverter<ResponseBody, ResponseT> responseConverter,
                          CallAdapter<ResponseT, ReturnT> callAdapter, boolean isNullable) {
        super(requestFactory, callFactory, responseConverter);
        this.callAdapter = callAdapter;
        this.isNullable = isNullable;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ReturnT adapt(HttpCall<ResponseT> httpCall, Object[] args) {
        HttpCall<ResponseT> call = (HttpCall<ResponseT>) callAdapter.adapt(httpCall);
        Continuation<ResponseT> continuation = (Continuation<ResponseT>) args[args.length - 1];
        try {
            return (ReturnT) (isNullable
                    ? CallExtensions.awaitNullable(call, continuation)
                    : CallExtensions.awaitBody(call, continuation));
        } catch (Exception e) {
            return (ReturnT) CallExtensions.suspendAndThrow(e, continuation);
        }
    }
}
