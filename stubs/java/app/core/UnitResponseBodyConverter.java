// Stands for Retrofit 2's BuiltInConverters.UnitResponseBodyConverter (package-private in the library):
// closes the body and gives Kotlin's Unit.
package app.core;

import kotlin.Unit;
import okhttp3.ResponseBody;

public final class UnitResponseBodyConverter implements BodyConverter<ResponseBody, Unit> {
    public static final UnitResponseBodyConverter INSTANCE = new UnitResponseBodyConverter();

    @Override
    public Unit convert(ResponseBody value) {
        value.close();
        return Unit.INSTANCE;
    }
}
