/*
 * Copies the method name, URL, headers and body of an HttpRequest into an Apache HttpClient
 * request, so any method name can carry a body.
 */
package app.core;

import java.net.URI;

import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.message.BasicHeader;

public class CustomMethodRequest extends HttpEntityEnclosingRequestBase {

  public final String method;

  public CustomMethodRequest(HttpRequest entityEnclosingRequest) {
    method = entityEnclosingRequest.getMethod();
    // URI.create throws IllegalArgumentException if the URL is malformed.
    setURI(URI.create(entityEnclosingRequest.getUrl()));

    for (NameValuePair header : entityEnclosingRequest.getHeaders()) {
      addHeader(new BasicHeader(header.getName(), header.getValue()));
    }

    setEntity(new PayloadHttpEntity(entityEnclosingRequest.getBody()));
  }

  @Override
  public String getMethod() {
    return method;
  }
}
