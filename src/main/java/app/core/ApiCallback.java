/*
 * Connects an OkHttp callback to a ResponseParser and a ResponseCallback: the raw response is
 * parsed first, then the parsed result or the failure goes to the listener. Exceptions from the
 * parser or listener are caught and reported rather than rethrown into OkHttp's callback.
 */
package app.core;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 网络请求回调处理器
 */
public class ApiCallback implements Callback {

    public final ResponseParser parser;
    public final ResponseCallback listener;

    public ApiCallback(ResponseParser parser, ResponseCallback listener) {
        this.parser = parser;
        this.listener = listener;
    }

    @Override
    public void onResponse(Call call, Response r) {
        HttpResponse2 resp;
        try {
            resp = parser.parse(r);
        } catch (Throwable e) {
            ExceptionFactory.report(e);
            notifyFailure(e);
            return;
        }

        try {
            listener.onResponse(parser, resp);
        } catch (Throwable e) {
            ExceptionFactory.report(e);
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        notifyFailure(e);
    }

    private void notifyFailure(Throwable e) {
        try {
            listener.onFailure(parser, e);
        } catch (Throwable ex) {
            ExceptionFactory.report(ex);
            ex.printStackTrace();
        }
    }
}
