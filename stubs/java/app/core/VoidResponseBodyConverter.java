// Stands for Retrofit 2's BuiltInConverters.VoidResponseBodyConverter (package-private in the library):
// closes the body and gives null.
package app.core;

import okhttp3.ResponseBody;

public final class VoidResponseBodyConverter implements BodyConverter<ResponseBody, Void> {
    public static final VoidResponseBodyConverter INSTANCE = new VoidResponseBodyConverter();

    @Override
    public Void convert(ResponseBody value) {
        value.close();
        return null;
    }
}
