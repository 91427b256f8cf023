package app.core;

import retrofit2.Retrofit;

/** Makes {@link PortalApi} implementations: the app's name for Retrofit's {@code Retrofit}, which it wraps. */
public final class ServiceFactory {

    public final Retrofit retrofit;

    public ServiceFactory(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
