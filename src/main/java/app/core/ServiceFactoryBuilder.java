package app.core;

import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Builds a {@link ServiceFactory}: the app's name for {@code Retrofit.Builder}. It always adds
 * {@link HttpCallAdapterFactory}, so that service methods can return {@link HttpCall}.
 */
public final class ServiceFactoryBuilder {

    public final Retrofit.Builder builder = new Retrofit.Builder();

    public ServiceFactoryBuilder client(OkHttpClient client) {
        builder.client(client);
        return this;
    }

    public ServiceFactoryBuilder addConverterFactory(Converter.Factory factory) {
        builder.addConverterFactory(factory);
        return this;
    }

    public ServiceFactoryBuilder baseUrl(String baseUrl) {
        builder.baseUrl(baseUrl);
        return this;
    }

    public ServiceFactory build() {
        return new ServiceFactory(builder.addCallAdapterFactory(new HttpCallAdapterFactory()).build());
    }
}
