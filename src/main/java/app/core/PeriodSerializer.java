package app.core;

import java.time.Period;

public class PeriodSerializer extends ConfigurableElement<Period> {
    public PeriodSerializer() {
        setStrict(true);
    }

    public PeriodSerializer(SerializerAccess marker) {
        this();
    }

    @Override
    public void write(SerializerContext context, FieldWriter writer, Period value) {
        writer.writeInt(value.getYears(), true);
        writer.writeInt(value.getMonths(), true);
        writer.writeInt(value.getDays(), true);
    }

    @Override
    public Period read(SerializerContext context, FieldReader reader, Class<Period> type) {
        return Period.of(reader.readInt(true), reader.readInt(true), reader.readInt(true));
    }
}
