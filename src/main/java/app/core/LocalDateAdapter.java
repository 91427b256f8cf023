package app.core;

import java.time.LocalDate;

public class LocalDateAdapter extends ConfigurableElement<LocalDate> {
    public LocalDateAdapter() {
        setStrict(true);
    }

    public LocalDateAdapter(SerializerAccess marker) {
        this();
    }

    public static void write(FieldWriter writer, LocalDate value) {
        writer.writeInt(value.getYear(), true);
        writer.writeByte(value.getMonthValue());
        writer.writeByte(value.getDayOfMonth());
    }

    public static LocalDate read(FieldReader reader) {
        return LocalDate.of(reader.readInt(true), reader.readByte(), reader.readByte());
    }

    @Override
    public void write(SerializerContext context, FieldWriter writer, LocalDate value) {
        write(writer, value);
    }

    @Override
    public LocalDate read(SerializerContext context, FieldReader reader, Class<LocalDate> type) {
        return read(reader);
    }
}
