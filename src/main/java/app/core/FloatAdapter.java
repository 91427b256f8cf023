package app.core;

/**
 * Adapter for {@link Float} values.
 */
public class FloatAdapter extends ConfigurableElement<Float> {

    public FloatAdapter() {
        setStrict(true);
    }

    @Override
    public void write(AdapterContext gsonContext, JsonWriter writer, Float value) {
        writer.writeFloat(value);
    }

    @Override
    public Float read(AdapterContext gsonContext, JsonReader2 reader, Class<Float> expectedType) {
        return reader.readFloat();
    }

}
