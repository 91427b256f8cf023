package app.core;

import java.time.Duration;

public class DurationSerializer extends ConfigurableElement<Duration> {
    public DurationSerializer() {
        setStrict(true);
    }

    public DurationSerializer(SerializerAccess marker) {
        this();
    }

    @Override
    public void write(SerializerContext context, FieldWriter writer, Duration value) {
        writer.writeLong(value.getSeconds());
        writer.writeInt(value.getNano(), true);
    }

    @Override
    public Duration read(SerializerContext context, FieldReader reader, Class<Duration> type) {
        return Duration.ofSeconds(reader.readLong(), reader.readInt(true));
    }
}
