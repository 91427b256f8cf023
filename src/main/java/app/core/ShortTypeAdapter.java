/*
 * Strict serializer element for Short values, handing writing and reading to the writer's and
 * reader's short methods.
 */
package app.core;

import app.core.FieldWriter;

public class ShortTypeAdapter extends ConfigurableElement<Short> {

    public ShortTypeAdapter() {
        this.setStrict(true);
    }

    @Override
    public void write(SerializerContext context, FieldWriter jsonWriter, Short number) {
        jsonWriter.writeShort(number.shortValue());
    }

    @Override
    public Short read(SerializerContext context, FieldReader jsonReader2, Class<Short> expectingType) {
        return jsonReader2.readShort();
    }
}
