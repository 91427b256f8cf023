// Stands for Retrofit 1.9's retrofit.client.Client in the app.core copy of Retrofit 1 (UrlConnectionExecutor,
// UrlFetchClient, HttpExecutor): executes one request and gives its response.
package app.core;

import java.io.IOException;

public interface HttpClient {
    HttpResponse3 execute(HttpRequest request) throws IOException;
}
