/*
 * Runs HttpRequest objects over an Apache HttpClient and converts the replies into HttpResponse3
 * values. execute first picks a request class depending on whether the request has a body, then
 * runs it on the held client, then parseResponse copies the status, all headers, a content type
 * and the full body. The client is either supplied by the caller or built with fixed connection
 * and socket-read timeouts.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;

/** Standard {@link HttpTransport} implementation using {@link DefaultHttpClient}. */
public class HttpExecutor implements HttpTransport {

  /**
   * Shared by every call on this instance; nothing here closes or resets it.
   */
  public final HttpClient httpClient;

  /** Creates a default client with connection/socket timeouts of 15/20 seconds. */
  public static HttpClient createDefaultClient() {
    final BasicHttpParams params = new BasicHttpParams();
    HttpConnectionParams.setConnectionTimeout(params, 15000); // 15sec
    HttpConnectionParams.setSoTimeout(params, 20000); // 20sec i.e. socket read timeout
    return new DefaultHttpClient(params);
  }

  public HttpExecutor() {
    this(createDefaultClient());
  }

  /** Construct a transport using an existing client instance. */
  public HttpExecutor(final HttpClient httpClient) {
    this.httpClient = httpClient;
  }

  /** {@inheritDoc} */
  @Override
  public HttpResponse3 execute(final HttpRequest httpRequest) throws IOException {
    final HttpUriRequest request = createRequest(httpRequest);
    final HttpResponse response = execute(httpClient, request);
    return parseResponse(httpRequest.getUrl(), response);
  }

  /** Runs a created request on the given client. */
  public HttpResponse execute(final HttpClient client, final HttpUriRequest request)
      throws IOException {
    // Kept as a separate method so the execution step can be replaced on its own, without touching
    // request building or parsing.
    return client.execute(request);
  }

  public static HttpUriRequest createRequest(final HttpRequest httpRequest) {
    // Requests carrying a body use CustomMethodRequest; body-less ones use StandardMethodRequest.
    if (httpRequest.getBody() != null) {
      return new CustomMethodRequest(httpRequest);
    } else {
      return new StandardMethodRequest(httpRequest);
    }
  }

    public static HttpResponse3 parseResponse(final String url, final HttpResponse response)
        throws IOException {
        final StatusLine statusLine = response.getStatusLine();
        final int statusCode = statusLine.getStatusCode();
        final String statusText = statusLine.getReasonPhrase();
        final List<NameValuePair> headers = new ArrayList<NameValuePair>();
        final Header[] allHeaders = response.getAllHeaders();
        // Default value, used when no matching header is present.
        final short defaultKey = (short) (SeedSource.mask() ^ 0xfffff55d);
        // The default is assembled character by character from its source string with a
        // position-dependent offset.
        final int[] defaultCodes = new int["".length()];
        final CodePointIterator defaultChars = new CodePointIterator("");
        int defaultLength = 0;
        while (defaultChars.hasNext()) {
            final int codePoint = defaultChars.next();
            final CharMapper mapper = CharMapper.of(codePoint);
            defaultCodes[defaultLength] =
                    mapper.fromCode(mapper.toCode(codePoint) - (defaultKey + defaultLength));
            defaultLength++;
        }
        String contentType = new String(defaultCodes, 0, defaultLength);
        // Every header is copied into the list in response order. Any header whose name matches
        // the decoded header name, ignoring case, replaces the content type, so with duplicates
        // the last one wins.
        for (final Header h : allHeaders) {
            final String name = h.getName();
            final String value = h.getValue();
            // The name to match is rebuilt for each header; it depends only on constants, so every
            // iteration produces the same string.
            final short nameKey = (short) (MaskSource.mask() ^ 0xffffeaec);
            final short nameOffset = (short) (MaskSource.mask() ^ 0xfffff242);
            final int[] nameCodes = new int["".length()];
            final CodePointIterator nameChars = new CodePointIterator("");
            int nameLength = 0;
            while (nameChars.hasNext()) {
                final int codePoint = nameChars.next();
                final CharMapper mapper = CharMapper.of(codePoint);
                nameCodes[nameLength] =
                        mapper.fromCode(nameKey + nameLength + mapper.toCode(codePoint) + nameOffset);
                nameLength++;
            }
            if (new String(nameCodes, 0, nameLength).equalsIgnoreCase(name)) {
                contentType = value;
            }
            headers.add(new NameValuePair(name, value));
        }
        // Content stays null when the response has no entity, so callers must handle a null body.
        ByteArrayContent content = null;
        final HttpEntity entity = response.getEntity();
        if (entity != null) {
            // The whole entity is read into memory at once, which also consumes the response
            // stream.
            final byte[] bytes = EntityUtils.toByteArray(entity);
            content = new ByteArrayContent(contentType, bytes);
        }
        return new HttpResponse3(url, statusCode, statusText, headers, content);
    }
}
