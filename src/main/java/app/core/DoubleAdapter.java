/*
 * Serializes Double values by delegating to the writer's writeDouble and the reader's readDouble,
 * and turns strict mode on when constructed.
 */
package app.core;

public class DoubleAdapter extends ConfigurableElement<Double> {

    public DoubleAdapter() {

        setStrict(true);
    }

    @Override
    public void write(final SerializerContext context, final FieldWriter writer, final Double object) {

        writer.writeDouble(object);
    }

    @Override
    public Double read(final SerializerContext context, final FieldReader reader, final Class<Double> type) {

        return reader.readDouble();
    }
}
