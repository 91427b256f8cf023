package app.core;

import java.time.YearMonth;

public class YearMonthSerializer extends ConfigurableElement<YearMonth> {
    public YearMonthSerializer() {
        setStrict(true);
    }

    public YearMonthSerializer(SerializerAccess marker) {
        this();
    }

    @Override
    public void write(SerializerContext context, FieldWriter writer, YearMonth value) {
        writer.writeInt(value.getYear(), true);
        writer.writeByte(value.getMonthValue());
    }

    @Override
    public YearMonth read(SerializerContext context, FieldReader reader, Class<YearMonth> type) {
        return YearMonth.of(reader.readInt(true), reader.readByte());
    }
}
