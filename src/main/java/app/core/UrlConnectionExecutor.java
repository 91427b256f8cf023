/*
 * Runs an HttpRequest over HttpURLConnection in three steps that must come in order. It opens the
 * connection with fixed timeouts, then writes the method, the headers and an optional body, then
 * reads the status, headers and body stream into an HttpResponse3. The response body stream is
 * wrapped in a StreamBackedSource without being read here.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UrlConnectionExecutor implements HttpClient {

    /**
     * Chunk size used for chunked streaming when the body size is unknown.
     */
    public static final int BUFFER_SIZE = 4096;

    @Override
    public HttpResponse3 execute(HttpRequest httpRequest) throws IOException {
        HttpURLConnection urlConnection = this.openConnection2(httpRequest);
        this.writeRequest(urlConnection, httpRequest);
        return this.readResponse(urlConnection);
    }

    public HttpURLConnection openConnection2(HttpRequest httpRequest) throws IOException {
        final URL url = new URL(httpRequest.getUrl());
        final HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        // Timeouts in milliseconds: 15 s to connect, 20 s for each read.
        httpURLConnection.setConnectTimeout(15000);
        httpURLConnection.setReadTimeout(20000);
        return httpURLConnection;
    }

    public void writeRequest(HttpURLConnection urlConnection, HttpRequest httpRequest) throws IOException {
        urlConnection.setRequestMethod(httpRequest.getMethod());
        urlConnection.setDoInput(true);

        // addRequestProperty adds rather than replaces, so repeated header names are all sent.
        for (NameValuePair header : httpRequest.getHeaders()) {
            urlConnection.addRequestProperty(header.getName(), header.getValue());
        }

        final ContentSource body = httpRequest.getBody();
        if (body != null) {
            // Output must be enabled, and the streaming mode chosen, before getOutputStream
            // connects.
            urlConnection.setDoOutput(true);
            final String bodyName = body.getName();
            // The body's name is sent as a header value.
            urlConnection.addRequestProperty(HashUtils.decryptString("", (short) (KeyProviderE.getKey() ^ 0xffff97ce)), bodyName);
            final long contentLength = body.getSize();
            // A size of -1 means unknown: the body is sent chunked in 4096-byte pieces instead of
            // with a fixed length.
            if (contentLength != -1L) {
                urlConnection.setFixedLengthStreamingMode((int) contentLength);
                final String lengthValue = String.valueOf(contentLength);
                // Builds the header name that carries the decimal body length, e.g. "512".
                short headerKey = (short) (KeyProviderB.getKey() ^ 0xffffc1db);
                short headerOffset = (short) (KeyProviderB.getKey() ^ 0xfffff020);
                int[] headerChars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int headerLength = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharCodec codec = CharCodec.of(c);
                    headerChars[headerLength] = codec.fromValue(codec.toValue(c) - (headerKey + headerLength) - headerOffset);
                    headerLength++;
                }
                urlConnection.addRequestProperty(new String(headerChars, 0, headerLength), lengthValue);
            } else {
                urlConnection.setChunkedStreamingMode(BUFFER_SIZE);
            }
            // The body writes straight into the connection's stream; the request is sent on this
            // call or on the later response read.
            final OutputStream out = urlConnection.getOutputStream();
            body.writeTo(out);
        }
    }

    public HttpResponse3 readResponse(HttpURLConnection urlConnection) throws IOException {
        // Reading the status code completes the request if it has not been sent yet.
        final int responseStatusCode = urlConnection.getResponseCode();
        String reason = urlConnection.getResponseMessage();
        // A missing reason phrase becomes "" so the response never holds null there.
        if (reason == null) {
            reason = "";
        }

        List<NameValuePair> headers = new ArrayList<NameValuePair>();
        // Each value of a multi-valued header becomes its own pair. HttpURLConnection usually
        // lists the status line under a null key, so one pair may have a null name.
        Set<Map.Entry<String, List<String>>> headerFields = urlConnection.getHeaderFields().entrySet();
        for (Map.Entry<String, List<String>> headerField : headerFields) {
            final String name = headerField.getKey();
            for (String value : headerField.getValue()) {
                headers.add(new NameValuePair(name, value));
            }
        }

        final String contentType = urlConnection.getContentType();
        // getContentLength returns -1 when the server gives no length.
        final int contentLength = urlConnection.getContentLength();
        // Error statuses (400 and up) read from getErrorStream, which HttpURLConnection may return
        // as null when there is no error body.
        InputStream contentStream = responseStatusCode >= 400 ? urlConnection.getErrorStream() : urlConnection.getInputStream();
        StreamBackedSource content = new StreamBackedSource(contentType, contentLength, contentStream, null);

        // getURL gives the connection's URL, which can differ from the request URL after
        // redirects.
        return new HttpResponse3(urlConnection.getURL().toString(), responseStatusCode, reason, headers, content);
    }
}
