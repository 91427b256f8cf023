/*
 * Serializes an Instant as its epoch seconds followed by its nanosecond field, and reads them back
 * in the same order, so the write and read calls must stay in step. The SerializerAccess
 * constructor ignores its argument.
 */
package app.core;

import java.time.Instant;

public class InstantAdapter
        extends ConfigurableElement<Instant> {
    public InstantAdapter() {
        this.setStrict(true);
    }

    public InstantAdapter(SerializerAccess access) {
        this();
    }

    @Override
    public void write(SerializerContext context, FieldWriter writer, Instant instant) {
        writer.writeLong(instant.getEpochSecond(), true);
        writer.writeInt(instant.getNano(), true);
    }

    @Override
    public Instant read(SerializerContext context, FieldReader reader, Class<Instant> type) {
        long seconds = reader.readLong(true);
        int nanos = reader.readInt(true);
        return Instant.ofEpochSecond(seconds, nanos);
    }
}
