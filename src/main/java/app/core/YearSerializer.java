package app.core;

import java.time.Year;

public class YearSerializer extends ConfigurableElement<Year> {
    public YearSerializer() {
        setStrict(true);
    }

    public YearSerializer(SerializerAccess marker) {
        this();
    }

    @Override
    public void write(SerializerContext context, FieldWriter writer, Year value) {
        writer.writeInt(value.getValue(), true);
    }

    @Override
    public Year read(SerializerContext context, FieldReader reader, Class<Year> type) {
        return Year.of(reader.readInt(true));
    }
}
