package app.core;

public class ByteSerializer extends ConfigurableElement<Byte> {
    public ByteSerializer() {
        setStrict(true);
    }
    @Override
    public void write(AdapterContext context, JsonWriter output, Byte value) {
        output.writeByte(value);
    }

    @Override
    public Byte read(AdapterContext context, JsonReader2 input, Class<Byte> rawType) {
        return input.readByte();
    }
}
