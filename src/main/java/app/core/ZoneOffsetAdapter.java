package app.core;

import java.time.ZoneOffset;

public class ZoneOffsetAdapter extends ConfigurableElement<ZoneOffset> {
    public ZoneOffsetAdapter() {
        setStrict(true);
    }

    public ZoneOffsetAdapter(SerializerAccess marker) {
        this();
    }

    public static void write(FieldWriter writer, ZoneOffset value) {
        writer.writeString(value.getId());
    }

    public static ZoneOffset read(FieldReader reader) {
        return ZoneOffset.of(reader.readString());
    }

    @Override
    public void write(SerializerContext context, FieldWriter writer, ZoneOffset value) {
        write(writer, value);
    }

    @Override
    public ZoneOffset read(SerializerContext context, FieldReader reader, Class<ZoneOffset> type) {
        return read(reader);
    }
}
