package app.core;

import java.time.ZoneId;

public class ZoneIdSerializer extends ConfigurableElement<ZoneId> {
    public ZoneIdSerializer() {
        setStrict(true);
    }

    public ZoneIdSerializer(SerializerAccess marker) {
        this();
    }

    public static void write(FieldWriter writer, ZoneId value) {
        writer.writeString(value.getId());
    }

    public static ZoneId read(FieldReader reader) {
        return ZoneId.of(reader.readString());
    }

    @Override
    public void write(SerializerContext context, FieldWriter writer, ZoneId value) {
        write(writer, value);
    }

    @Override
    public ZoneId read(SerializerContext context, FieldReader reader, Class<ZoneId> type) {
        return read(reader);
    }
}
