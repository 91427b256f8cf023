/*
 * Binds an HTTP service method to a call adapter: the superclass keeps the request factory, call
 * factory and response converter, and adapt passes the built call to the adapter to produce the
 * declared return value.
 */
package app.core;

import okhttp3.Call;
import okhttp3.ResponseBody;

public final class AdapterServiceMethod<ResponseT, ReturnT> extends HttpServiceMethod<ResponseT, ReturnT> {
    public final CallAdapter<ResponseT, ReturnT> callAdapter;

    public AdapterServiceMethod(RequestFactory requestFactory, Call.Factory callFactory, BodyConverter<ResponseBody, ResponseT> responseConverter, CallAdapter<ResponseT, ReturnT> callAdapter) {
        super(requestFactory, callFactory, responseConverter);
        this.callAdapter = callAdapter;
    }

    /**
     * The invocation arguments are ignored, and only the call reaches the adapter.
     */
    @Override
    public ReturnT adapt(HttpCall<ResponseT> call, Object[] args) {
        return callAdapter.adapt(call);
    }
}
