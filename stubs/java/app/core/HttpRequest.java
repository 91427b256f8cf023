// Stands for Retrofit 1.9's retrofit.client.Request in the app.core copy of Retrofit 1, whose headers are
// NameValuePair (retrofit.client.Header) and whose body is a ContentSource (retrofit.mime.TypedOutput): an
// immutable request, as the library's.
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HttpRequest {
    public final String method;
    public final String url;
    public final List<NameValuePair> headers;
    public final ContentSource body;

    public HttpRequest(String method, String url, List<NameValuePair> headers, ContentSource body) {
        if (method == null) {
            throw new NullPointerException();
        }
        if (url == null) {
            throw new NullPointerException();
        }
        this.method = method;
        this.url = url;
        this.headers = headers == null ? Collections.<NameValuePair>emptyList()
                : Collections.unmodifiableList(new ArrayList<NameValuePair>(headers));
        this.body = body;
    }

    public String getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public List<NameValuePair> getHeaders() {
        return headers;
    }

    public ContentSource getBody() {
        return body;
    }
}
