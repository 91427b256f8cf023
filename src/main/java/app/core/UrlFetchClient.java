/*
 * Adapts the app's HttpClient interface to the App Engine URLFetch service. execute converts the
 * request with toRequest, sends it through fetch on the stored service, and converts the reply
 * with toResponse. toHttpMethod maps the method string to an HTTPMethod by comparing it with
 * method names decoded at run time, and throws IllegalStateException for anything else. The body's
 * name travels in one request header, and on the way back a matching response header names the
 * returned content.
 */
package app.core;

import com.google.appengine.api.urlfetch.HTTPHeader;
import com.google.appengine.api.urlfetch.HTTPMethod;
import com.google.appengine.api.urlfetch.HTTPRequest;
import com.google.appengine.api.urlfetch.HTTPResponse;
import com.google.appengine.api.urlfetch.URLFetchService;
import com.google.appengine.api.urlfetch.URLFetchServiceFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * {@link HttpClient} implementation that delegates to the App Engine URLFetch Service to fetch
 * data.
 */
public class UrlFetchClient implements HttpClient {

  /**
   * Converts a string representation of an HTTP method to the corresponding {@link HTTPMethod}
   * constant.
   *
   * @return the corresponding HTTP method.
   */
  public static HTTPMethod toHttpMethod(String method) {
    // Comparisons use case-sensitive equals with the decoded name as the receiver, so a null
    // method matches nothing and ends in the exception.
    if (StringCodec.decodeWithOffset("", (short) (KeyProviderH.value() ^ 0x3f25), (short) (KeyProviderH.value() ^ 0x1dc6)).equals(method)) {
      return HTTPMethod.GET;
    }

    // The base and step feed the per-position offset below.
    short postBase = (short) (KeySource.value() ^ 0x1665);
    short postStep = (short) (KeySource.value() ^ 0x3abb);
    int[] postChars = new int["".length()];
    CodePointReader postReader = new CodePointReader("");
    int postLength = 0;
    while (postReader.hasNext()) {
      int codePoint = postReader.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      int index = codec.toIndex(codePoint);
      short[] keyTable = StringDecoder.KEY_TABLE;
      // The offset for each position is the KEY_TABLE entry, cycled by position modulo table
      // length, XORed with position times step plus base. Java evaluates * and + before ^.
      postChars[postLength] = codec.fromIndex(index - (keyTable[postLength % keyTable.length] ^ postLength * postStep + postBase));
      postLength++;
    }
    if (new String(postChars, 0, postLength).equals(method)) {
      return HTTPMethod.POST;
    }

    if (StringCodec.decodeAtOffset("", (short) (KeyProviderD2.value() ^ 0x33eb)).equals(method)) {
      return HTTPMethod.PATCH;
    }

    short putBase = (short) (KeyProviderB.value() ^ 0xffffa4fd);
    short putStep = (short) (KeyProviderB.value() ^ 0xffff98a2);
    int[] putChars = new int["".length()];
    CodePointReader putReader = new CodePointReader("");
    int putLength = 0;
    while (putReader.hasNext()) {
      int codePoint = putReader.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      // Here the offset is position times step, XORed with the base; multiplication binds tighter
      // than XOR.
      putChars[putLength] = codec.fromIndex(codec.toIndex(codePoint) - (putLength * putStep ^ putBase));
      putLength++;
    }
    if (new String(putChars, 0, putLength).equals(method)) {
      return HTTPMethod.PUT;
    }

    short deleteKey = (short) (KeyProviderE.value() ^ 0xffffbf1e);
    int[] deleteChars = new int["".length()];
    CodePointReader deleteReader = new CodePointReader("");
    int deleteLength = 0;
    while (deleteReader.hasNext()) {
      int codePoint = deleteReader.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      // The offset is three times the key plus the position.
      deleteChars[deleteLength] = codec.fromIndex(codec.toIndex(codePoint) - (deleteKey + deleteKey + deleteKey + deleteLength));
      deleteLength++;
    }
    if (new String(deleteChars, 0, deleteLength).equals(method)) {
      return HTTPMethod.DELETE;
    }

    if (StringDecoder.decodeDouble("", (short) (KeySourceAlt.value() ^ 0xffff9c6e)).equals(method)) {
      return HTTPMethod.HEAD;
    }

    short errorBase = (short) (KeyProviderH.value() ^ 0x456f);
    short errorOffset = (short) (KeyProviderH.value() ^ 0x2237);
    int[] errorChars = new int["".length()];
    CodePointReader errorReader = new CodePointReader("");
    int errorLength = 0;
    while (errorReader.hasNext()) {
      int codePoint = errorReader.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      errorChars[errorLength] = codec.fromIndex(codec.toIndex(codePoint) - (errorBase + errorLength) + errorOffset);
      errorLength++;
    }
    // The decoded message text is followed by the unrecognised method string; string concatenation
    // shows a null method as "null".
    throw new IllegalStateException(new String(errorChars, 0, errorLength) + method);
  }

  public final URLFetchService service;

  public UrlFetchClient() {
    // The default constructor obtains the service from URLFetchServiceFactory, while the second
    // constructor accepts a service directly.
    this(URLFetchServiceFactory.getURLFetchService());
  }

  public UrlFetchClient(URLFetchService service) {
    this.service = service;
  }

  @Override
  public HttpResponse3 execute(HttpRequest request) throws IOException {
    // Convert the Request into an HTTPRequest.
    HTTPRequest appEngineRequest = toRequest(request);

    // Fetch it.
    HTTPResponse appEngineResponse = fetch(service, appEngineRequest);

    // Convert the response to an HttpResponse instance.
    return toResponse(appEngineResponse, appEngineRequest);
  }

  /**
   * As a public instance method, it can be overridden in a subclass to replace the network call;
   * execute passes the stored service.
   */
  public HTTPResponse fetch(URLFetchService service, HTTPRequest request) throws IOException {
    return service.fetch(request);
  }

  /**
   * Fails before any header is copied, either with IllegalStateException from toHttpMethod or with
   * MalformedURLException from the URL constructor.
   */
  public static HTTPRequest toRequest(HttpRequest request) throws IOException {
    // Convert the request method into an HTTPMethod.
    HTTPMethod method = toHttpMethod(request.getMethod());

    // Convert the URL into a URL object.
    URL url = new URL(request.getUrl());

    // Convert the headers.
    HTTPRequest appEngineRequest = new HTTPRequest(url, method);
    for (NameValuePair header : request.getHeaders()) {
      appEngineRequest.addHeader(new HTTPHeader(header.getName(), header.getValue()));
    }

    // Any content to send?
    ContentSource contentSource = request.getBody();
    // Without a body, no payload is set and no name header is added.
    if (contentSource != null) {
      // There's some content to send; its name goes into a header.
      String bodyName = contentSource.getName();
      // A null body name skips the name header, but the content is still copied.
      if (bodyName != null) {
        appEngineRequest.addHeader(new HTTPHeader(StringDecoderD.decodeSingle("", (short) (KeyProviderD2.value() ^ 0x5006)), bodyName));
      }

      // Now copy the content too.
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      // The whole body is buffered in memory before it is set as the payload.
      contentSource.writeTo(out);
      appEngineRequest.setPayload(out.toByteArray());
    }
    return appEngineRequest;
  }

  public static HttpResponse3 toResponse(HTTPResponse appEngineResponse, HTTPRequest appEngineRequest) {
    // Construct the headers.
    URL finalUrl = appEngineResponse.getFinalUrl();
    // When the response has no final URL, the request's URL is reported instead.
    if (finalUrl == null) {
      finalUrl = appEngineRequest.getURL();
    }
    String url = finalUrl.toString();
    int responseCode = appEngineResponse.getResponseCode();
    List<HTTPHeader> appEngineHeaders = appEngineResponse.getHeaders();
    // The capacity matches the response header count, since every header is copied.
    List<NameValuePair> headers = new ArrayList<NameValuePair>(appEngineHeaders.size());

    // Default value, replaced by the value of the matching response header.
    short defaultKey = (short) (KeyProviderD2.value() ^ 0x6b59);
    // The decoded default body name applies when no response header matches the name checked
    // below.
    int[] defaultChars = new int["".length()];
    CodePointReader defaultReader = new CodePointReader("");
    int defaultLength = 0;
    while (defaultReader.hasNext()) {
      int codePoint = defaultReader.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      defaultChars[defaultLength] = codec.fromIndex(defaultKey + defaultLength + codec.toIndex(codePoint));
      defaultLength++;
    }
    String bodyName = new String(defaultChars, 0, defaultLength);
    for (HTTPHeader header : appEngineHeaders) {
      String name = header.getName();
      String value = header.getValue();
      // Names are matched ignoring case. If several headers match, the last one's value wins, and
      // every header, matching or not, is still added to the list.
      if (Mathx.decodeMaskedString("", (short) (KeyProviderD2.value() ^ 0x1e53), (short) (KeyProviderD2.value() ^ 0x37b5))
        .equalsIgnoreCase(name)) {
        bodyName = value;
      }

      headers.add(new NameValuePair(name, value));
    }

    // Copy any data.
    byte[] contentSource = appEngineResponse.getContent();
    // Content stays null when the response has no content, and bodyName is then unused.
    ByteArrayContent content = null;
    if (contentSource != null) {
      content = new ByteArrayContent(bodyName, contentSource);
    }
    return new HttpResponse3(url, responseCode, "", headers, content);
  }
}
