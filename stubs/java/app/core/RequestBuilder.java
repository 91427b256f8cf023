// Stands for Retrofit 2's retrofit2.RequestBuilder (package-private in the library) in the app.core copies of
// its parameter handlers: it gathers a call's headers, query parameters and multipart parts and builds the
// okhttp3 request from them, as the library's does.
package app.core;

import javax.annotation.Nullable;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class RequestBuilder {
    public final String method;
    public final HttpUrl baseUrl;
    @Nullable public String relativeUrl;
    @Nullable public HttpUrl.Builder urlBuilder;
    public final Request.Builder requestBuilder;
    public final Headers.Builder headersBuilder;
    @Nullable public MediaType contentType;
    public final boolean hasBody;
    @Nullable public MultipartBody.Builder multipartBuilder;
    @Nullable public FormBody.Builder formBuilder;
    @Nullable public RequestBody body;

    public RequestBuilder(String method, HttpUrl baseUrl, @Nullable String relativeUrl,
                          @Nullable Headers headers, @Nullable MediaType contentType, boolean hasBody,
                          boolean isFormEncoded, boolean isMultipart) {
        this.method = method;
        this.baseUrl = baseUrl;
        this.relativeUrl = relativeUrl;
        this.requestBuilder = new Request.Builder();
        this.contentType = contentType;
        this.hasBody = hasBody;
        this.headersBuilder = headers != null ? headers.newBuilder() : new Headers.Builder();
        if (isFormEncoded) {
            formBuilder = new FormBody.Builder();
        } else if (isMultipart) {
            multipartBuilder = new MultipartBody.Builder();
            multipartBuilder.setType(MultipartBody.FORM);
        }
    }

    public void addHeader(String name, String value, boolean allowUnsafeNonAsciiValues) {
        if ("Content-Type".equalsIgnoreCase(name)) {
            contentType = MediaType.get(value);
        } else if (allowUnsafeNonAsciiValues) {
            headersBuilder.addUnsafeNonAscii(name, value);
        } else {
            headersBuilder.add(name, value);
        }
    }

    public void addHeaders(Headers headers) {
        headersBuilder.addAll(headers);
    }

    public void addQueryParam(String name, @Nullable String value, boolean encoded) {
        if (relativeUrl != null) {
            urlBuilder = baseUrl.newBuilder(relativeUrl);
            if (urlBuilder == null) {
                throw new IllegalArgumentException(baseUrl + relativeUrl);
            }
            relativeUrl = null;
        }
        if (encoded) {
            urlBuilder.addEncodedQueryParameter(name, value);
        } else {
            urlBuilder.addQueryParameter(name, value);
        }
    }

    public void addPart(Headers headers, RequestBody body) {
        multipartBuilder.addPart(headers, body);
    }

    public void addPart(MultipartBody.Part part) {
        multipartBuilder.addPart(part);
    }

    public Request.Builder get() {
        HttpUrl url;
        if (urlBuilder != null) {
            url = urlBuilder.build();
        } else {
            url = baseUrl.resolve(relativeUrl);
            if (url == null) {
                throw new IllegalArgumentException(baseUrl + relativeUrl);
            }
        }
        RequestBody requestBody = body;
        if (requestBody == null) {
            if (formBuilder != null) {
                requestBody = formBuilder.build();
            } else if (multipartBuilder != null) {
                requestBody = multipartBuilder.build();
            } else if (hasBody) {
                requestBody = RequestBody.create(null, new byte[0]);
            }
        }
        if (contentType != null) {
            if (requestBody != null) {
                requestBody = new TypedRequestBody(requestBody, contentType);
            } else {
                headersBuilder.add("Content-Type", contentType.toString());
            }
        }
        return requestBuilder.url(url).headers(headersBuilder.build()).method(method, requestBody);
    }
}
