package app.core;

public class LongSerializer extends ConfigurableElement<Long> {
    public LongSerializer() {
        setStrict(true);
    }

    @Override
    public void write(AdapterContext context, JsonWriter writer, Long value) {
        writer.writeLong(value, false);
    }

    @Override
    public Long read(AdapterContext context, JsonReader2 in, Class<Long> valueClass) {
        return in.readLong(false);
    }
}
