// Stands for the client provider Retrofit 1.9's Platform.Android gives (anonymous in the library): the one
// client it made, each time.
package app.core;

public final class ClientProvider implements KeysetProvider {
    public final PlatformSupport platform;
    public final HttpClient client;

    public ClientProvider(PlatformSupport platform, HttpClient client) {
        this.platform = platform;
        this.client = client;
    }

    @Override
    public HttpClient get() {
        return client;
    }
}
