// Stands for Retrofit 1.9's retrofit.client.OkClient over the app.core copy's request and response types:
// create() makes the OkHttp 2 client (15 s connect, 20 s read) the platforms pick when OkHttp is present;
// execute hands the request to OkHttp 2 (body through ProxyRequestBody) and reads its response back
// (body through ResponseBodySource).
package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.squareup.okhttp.Headers;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.ResponseBody;

public final class ClientFactory implements HttpClient {
    public final OkHttpClient client;

    public ClientFactory(OkHttpClient client) {
        this.client = client;
    }

    public static ClientFactory create() {
        OkHttpClient client = new OkHttpClient();
        client.setConnectTimeout(15, TimeUnit.SECONDS);
        client.setReadTimeout(20, TimeUnit.SECONDS);
        return new ClientFactory(client);
    }

    @Override
    public HttpResponse3 execute(HttpRequest request) throws IOException {
        Request.Builder builder = new Request.Builder().url(request.getUrl());
        ContentSource body = request.getBody();
        RequestBody requestBody = null;
        if (body != null) {
            MediaType mediaType = body.getName() == null ? null : MediaType.parse(body.getName());
            requestBody = new ProxyRequestBody(mediaType, body);
        }
        builder.method(request.getMethod(), requestBody);
        for (NameValuePair header : request.getHeaders()) {
            String value = header.getValue();
            builder.addHeader(header.getName(), value == null ? "" : value);
        }
        Response response = client.newCall(builder.build()).execute();
        List<NameValuePair> headers = new ArrayList<NameValuePair>();
        Headers responseHeaders = response.headers();
        for (int i = 0, size = responseHeaders.size(); i < size; i++) {
            headers.add(new NameValuePair(responseHeaders.name(i), responseHeaders.value(i)));
        }
        ResponseBody responseBody = response.body();
        DataSource content = responseBody == null || responseBody.contentLength() == 0
                ? null : new ResponseBodySource(responseBody);
        String reason = response.message() == null ? "" : response.message();
        return new HttpResponse3(response.request().urlString(), response.code(), reason, headers, content);
    }
}
