package app.core;

import java.time.ZonedDateTime;

public class ZonedDateTimeAdapter extends ConfigurableElement<ZonedDateTime> {
    public ZonedDateTimeAdapter(AdapterFactoryHint hint) {
        this();
    }

    public ZonedDateTimeAdapter() {
        setStrict(true);
    }

    @Override
    public void write(final AdapterContext context, final JsonWriter writer, final ZonedDateTime zonedDateTime) {
        LocalDateAdapter.write(writer, zonedDateTime.toLocalDate());
        LocalTimeAdapter.write(writer, zonedDateTime.toLocalTime());
        ZoneIdSerializer.write(writer, zonedDateTime.getZone());
    }

    @Override
    public ZonedDateTime read(final AdapterContext context, final JsonReader2 reader, final Class<ZonedDateTime> type) {
        return ZonedDateTime.of(LocalDateAdapter.read(reader), LocalTimeAdapter.read(reader), ZoneIdSerializer.read(reader));
    }
}
