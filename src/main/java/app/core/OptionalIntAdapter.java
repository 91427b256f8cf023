/*
 * Writes an OptionalInt as a presence flag followed by the int only when present, and reads them
 * back in the same order. The options constructor ignores its argument and defers to the
 * no-argument one, which turns strict mode on.
 */
package app.core;

import java.util.OptionalInt;

public class OptionalIntAdapter extends ConfigurableElement<OptionalInt> {
    public OptionalIntAdapter() {
        setStrict(true);
    }

    public OptionalIntAdapter(SerializerOptions options) {
        this();
    }

    @Override
    public void write(SerializerContext serializerContext, FieldWriter jsonWriter, OptionalInt optionalInt) {
        jsonWriter.writeBoolean(optionalInt.isPresent());
        if (optionalInt.isPresent()) {
            jsonWriter.writeInt(optionalInt.getAsInt());
        }
    }

    @Override
    public OptionalInt read(SerializerContext serializerContext, FieldReader jsonReader2, Class<OptionalInt> clazz) {
        // The flag decides whether an int follows: OptionalInt.of(7) is written as true, 7 and
        // read back as of(7), while empty is written as false alone.
        return jsonReader2.readBoolean() ? OptionalInt.of(jsonReader2.readInt()) : OptionalInt.empty();
    }
}
