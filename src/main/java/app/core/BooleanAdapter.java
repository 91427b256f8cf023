/*
 * Serializes Boolean values by delegating to the writer's writeBoolean and the reader's
 * readBoolean, and turns strict mode on when constructed.
 */
package app.core;

public class BooleanAdapter extends ConfigurableElement<Boolean> {

    public BooleanAdapter() {

        setStrict(true);
    }

    @Override
    public void write(final SerializerContext context, final FieldWriter writer, final Boolean object) {

        writer.writeBoolean(object);
    }

    @Override
    public Boolean read(final SerializerContext context, final FieldReader reader, final Class<Boolean> type) {

        return reader.readBoolean();
    }
}
