// Retrofit 1.9's retrofit.client.Client as the Apache client copy (HttpExecutor) names it, where
// HttpClient is Apache's own; the same role as app.core.HttpClient.
package app.core;

public interface HttpTransport extends HttpClient {
}
