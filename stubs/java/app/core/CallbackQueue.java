// Retrofit 1.9's retrofit.converter.Converter as the app.core copy of its Platform names the default
// converter's type (PlatformSupport.getCallbackQueue).
package app.core;

import retrofit.converter.Converter;

public interface CallbackQueue extends Converter {
}
