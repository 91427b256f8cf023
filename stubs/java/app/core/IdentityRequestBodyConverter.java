// Stands for Retrofit 2's BuiltInConverters.RequestBodyConverter (package-private in the library): a request
// body is sent as it is.
package app.core;

import okhttp3.RequestBody;

public final class IdentityRequestBodyConverter implements BodyConverter<RequestBody, RequestBody> {
    public static final IdentityRequestBodyConverter INSTANCE = new IdentityRequestBodyConverter();

    @Override
    public RequestBody convert(RequestBody value) {
        return value;
    }
}
