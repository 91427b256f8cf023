// Stands for Retrofit 1.9's retrofit.RequestInterceptor.RequestFacade (the same members) in the app.core
// copy of Retrofit 1.
package app.core;

import retrofit.RequestInterceptor;

public interface Event extends RequestInterceptor.RequestFacade {
}
