/*
 * Writes and reads a Long as one long value through the field writer and reader, and marks itself
 * strict on construction.
 */
package app.core;

public class LongSerializer extends ConfigurableElement<Long> {
    public LongSerializer() {
        setStrict(true);
    }

    @Override
    public void write(SerializerContext context, FieldWriter writer, Long value) {
        writer.writeLong(value, false);
    }

    @Override
    public Long read(SerializerContext context, FieldReader in, Class<Long> valueClass) {
        return in.readLong(false);
    }
}
