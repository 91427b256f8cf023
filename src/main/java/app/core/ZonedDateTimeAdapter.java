/*
 * Writes a ZonedDateTime as date, then time, then zone, through the matching helpers, and reads
 * them back in the same order.
 */
package app.core;

import java.time.ZonedDateTime;

public class ZonedDateTimeAdapter extends ConfigurableElement<ZonedDateTime> {
    /**
     * The hint is ignored; this delegates to the no-argument constructor.
     */
    public ZonedDateTimeAdapter(AdapterFactoryHint hint) {
        this();
    }

    public ZonedDateTimeAdapter() {
        setStrict(true);
    }

    @Override
    public void write(final SerializerContext context, final FieldWriter writer, final ZonedDateTime zonedDateTime) {
        LocalDateAdapter.write(writer, zonedDateTime.toLocalDate());
        LocalTimeAdapter.write(writer, zonedDateTime.toLocalTime());
        ZoneIdSerializer.write(writer, zonedDateTime.getZone());
    }

    @Override
    public ZonedDateTime read(final SerializerContext context, final FieldReader reader, final Class<ZonedDateTime> type) {
        // Java evaluates arguments left to right, so the reads happen in date, time, zone order,
        // matching write.
        return ZonedDateTime.of(LocalDateAdapter.read(reader), LocalTimeAdapter.read(reader), ZoneIdSerializer.read(reader));
    }
}
