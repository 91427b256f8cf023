// Stands for the request without a body inside Retrofit 1.9's ApacheClient (GenericHttpRequest, private in
// the library): the request's method, URL and headers on Apache's HttpRequestBase.
package app.core;

import java.net.URI;

import org.apache.http.client.methods.HttpRequestBase;

public class StandardMethodRequest extends HttpRequestBase {
    public final String method;

    public StandardMethodRequest(HttpRequest request) {
        method = request.getMethod();
        setURI(URI.create(request.getUrl()));
        for (NameValuePair header : request.getHeaders()) {
            addHeader(header.getName(), header.getValue());
        }
    }

    @Override
    public String getMethod() {
        return method;
    }
}
