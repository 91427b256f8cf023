// Stands for Retrofit 1.9's retrofit.client.Client.Provider in the app.core copy of Retrofit 1 (its rest
// adapter, builder and platforms): gives the HTTP client a call runs on.
package app.core;

public interface KeysetProvider {
    HttpClient get();
}
