package app.core;

import java.time.MonthDay;

public class MonthDaySerializer extends ConfigurableElement<MonthDay> {
    public MonthDaySerializer() {
        setStrict(true);
    }

    public MonthDaySerializer(SerializerAccess marker) {
        this();
    }

    @Override
    public void write(SerializerContext context, FieldWriter writer, MonthDay value) {
        writer.writeByte(value.getMonthValue());
        writer.writeByte(value.getDayOfMonth());
    }

    @Override
    public MonthDay read(SerializerContext context, FieldReader reader, Class<MonthDay> type) {
        return MonthDay.of(reader.readByte(), reader.readByte());
    }
}
