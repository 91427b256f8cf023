// Stands for Retrofit 1.9's Platform.AppEngine (private in the library): the base platform with App Engine's
// URLFetch client (UrlFetchClient).
package app.core;

public class SystemPropertyPlatform extends DefaultPlatform {

    public SystemPropertyPlatform(PlatformToken token) {
        super(token);
    }

    @Override
    public KeysetProvider getSerialExecutor() {
        return new ClientProvider(this, new UrlFetchClient());
    }
}
