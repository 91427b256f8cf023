/*
 * Serializes a LocalDateTime as its date followed by its time, using the date and time adapters,
 * and reads the two back in the same order.
 */
package app.core;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;

public class LocalDateTimeAdapter extends ConfigurableElement<LocalDateTime> {

    public LocalDateTimeAdapter() {
        setStrict(true);
    }

    /**
     * The marker is ignored; this constructor behaves exactly like the no-argument one.
     */
    public LocalDateTimeAdapter(AccessMarker marker) {
        this();
    }

    @Override
    public void write(SerializerContext gsonContext, FieldWriter writer, LocalDateTime value) {
        // Order matters: read consumes the date first and the time second, so write must emit them
        // in that order.
        LocalDateAdapter.write(writer, value.toLocalDate());
        LocalTimeAdapter.write(writer, value.toLocalTime());
    }

    @Override
    public LocalDateTime read(SerializerContext gsonContext, FieldReader reader, Class<LocalDateTime> expectedType) {
        LocalDate localDate = LocalDateAdapter.read(reader);
        LocalTime localTime = LocalTimeAdapter.read(reader);
        return LocalDateTime.of(localDate, localTime);
    }

}
