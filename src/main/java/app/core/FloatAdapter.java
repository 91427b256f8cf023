/*
 * Serializes Float values by passing them straight to the writer's and the reader's float methods.
 */
package app.core;

/**
 * Adapter for {@link Float} values.
 */
public class FloatAdapter extends ConfigurableElement<Float> {

    /**
     * Strict mode is switched on for every instance before any read or write can happen.
     */
    public FloatAdapter() {
        setStrict(true);
    }

    @Override
    public void write(SerializerContext gsonContext, FieldWriter writer, Float value) {
        writer.writeFloat(value);
    }

    @Override
    public Float read(SerializerContext gsonContext, FieldReader reader, Class<Float> expectedType) {
        return reader.readFloat();
    }

}
