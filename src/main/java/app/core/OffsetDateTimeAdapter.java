/*
 * Serializes an OffsetDateTime as its local date, then its local time, then its zone offset,
 * through the static methods of the matching adapters. read must take the parts in the same order
 * write puts them.
 */
package app.core;

import java.time.OffsetDateTime;

public class OffsetDateTimeAdapter extends ConfigurableElement<OffsetDateTime> {

    public OffsetDateTimeAdapter() {
        super();
        // Both constructors end up with strict mode on.
        this.setStrict(true);
    }

    /**
     * The hint is ignored.
     */
    public OffsetDateTimeAdapter(final AdapterFactoryHint hint) {
        this();
    }

    @Override
    public OffsetDateTime read(final SerializerContext con, final FieldReader reader, final Class<OffsetDateTime> cls) {
        // Java evaluates the arguments left to right, so the parts are read as date, time, then
        // offset, matching write.
        return OffsetDateTime.of(LocalDateAdapter.read(reader), LocalTimeAdapter.read(reader),
                ZoneOffsetAdapter.read(reader));
    }

    @Override
    public void write(final SerializerContext con, final FieldWriter writer, final OffsetDateTime odt) {
        LocalDateAdapter.write(writer, odt.toLocalDate());
        LocalTimeAdapter.write(writer, odt.toLocalTime());
        ZoneOffsetAdapter.write(writer, odt.getOffset());
    }
}
