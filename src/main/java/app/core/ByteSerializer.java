/*
 * Serializes a Byte as one byte through the field writer and reads it back through the field
 * reader, with strict mode switched on when the serializer is built.
 */
package app.core;

public class ByteSerializer extends ConfigurableElement<Byte> {
    public ByteSerializer() {
        setStrict(true);
    }
    @Override
    public void write(SerializerContext context, FieldWriter output, Byte value) {
        output.writeByte(value);
    }

    @Override
    public Byte read(SerializerContext context, FieldReader input, Class<Byte> rawType) {
        return input.readByte();
    }
}
