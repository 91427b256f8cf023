// Stands for Retrofit 1.9's retrofit.RequestInterceptor in the app.core copy of Retrofit 1, which names
// intercept(RequestFacade) applyTo(Event); the library's intercept hands on to applyTo.
package app.core;

import retrofit.RequestInterceptor;

public interface Listener extends RequestInterceptor {

    void applyTo(Event target);

    @Override
    default void intercept(final RequestInterceptor.RequestFacade facade) {
        if (facade instanceof Event) {
            applyTo((Event) facade);
            return;
        }
        applyTo(new Event() {
            @Override public void addHeader(String name, String value) {
                facade.addHeader(name, value);
            }

            @Override public void addPathParam(String name, String value) {
                facade.addPathParam(name, value);
            }

            @Override public void addEncodedPathParam(String name, String value) {
                facade.addEncodedPathParam(name, value);
            }

            @Override public void addQueryParam(String name, String value) {
                facade.addQueryParam(name, value);
            }

            @Override public void addEncodedQueryParam(String name, String value) {
                facade.addEncodedQueryParam(name, value);
            }
        });
    }
}
