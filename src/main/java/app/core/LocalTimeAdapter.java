package app.core;

import java.time.LocalTime;

public class LocalTimeAdapter extends ConfigurableElement<LocalTime> {
    public LocalTimeAdapter() {
        setStrict(true);
    }

    public LocalTimeAdapter(SerializerAccess marker) {
        this();
    }

    // The trailing zero parts are left out; the last part written is stored inverted to mark the end.
    public static void write(FieldWriter writer, LocalTime value) {
        if (value.getNano() == 0) {
            if (value.getSecond() == 0) {
                if (value.getMinute() == 0) {
                    writer.writeByte(~value.getHour());
                } else {
                    writer.writeByte(value.getHour());
                    writer.writeByte(~value.getMinute());
                }
            } else {
                writer.writeByte(value.getHour());
                writer.writeByte(value.getMinute());
                writer.writeByte(~value.getSecond());
            }
        } else {
            writer.writeByte(value.getHour());
            writer.writeByte(value.getMinute());
            writer.writeByte(value.getSecond());
            writer.writeInt(value.getNano(), true);
        }
    }

    public static LocalTime read(FieldReader reader) {
        int hour = reader.readByte();
        int minute = 0;
        int second = 0;
        int nano = 0;
        if (hour < 0) {
            hour = ~hour;
        } else {
            minute = reader.readByte();
            if (minute < 0) {
                minute = ~minute;
            } else {
                second = reader.readByte();
                if (second < 0) {
                    second = ~second;
                } else {
                    nano = reader.readInt(true);
                }
            }
        }
        return LocalTime.of(hour, minute, second, nano);
    }

    @Override
    public void write(SerializerContext context, FieldWriter writer, LocalTime value) {
        write(writer, value);
    }

    @Override
    public LocalTime read(SerializerContext context, FieldReader reader, Class<LocalTime> type) {
        return read(reader);
    }
}
