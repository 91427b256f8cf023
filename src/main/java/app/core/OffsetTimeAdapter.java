package app.core;

import java.time.OffsetTime;

/**
 * Serializer for OffsetTime (time with UTC offset).
 *
 * <p>Writes the local time followed by the zone offset.
 */
public class OffsetTimeAdapter extends ConfigurableElement<OffsetTime> {

    /**
     * Constructs a strict OffsetTime adapter.
     */
    public OffsetTimeAdapter() {
        setStrict(true);
    }

    public OffsetTimeAdapter(final AdapterFactoryHint hints) {
        this();
    }

    /**
     * Writes the local time, then the offset.
     *
     * @param ctx serializer context
     * @param out field writer
     * @param value OffsetTime instance
     */
    @Override
    public void write(final SerializerContext ctx, final FieldWriter out, final OffsetTime value) {
        LocalTimeAdapter.write(out, value.toLocalTime());
        ZoneOffsetAdapter.write(out, value.getOffset());
    }

    /**
     * Reads the local time and the offset written by {@link #write}.
     *
     * @param ctx serializer context
     * @param in field reader
     * @return OffsetTime instance
     */
    @Override
    public OffsetTime read(final SerializerContext ctx, final FieldReader in, final Class<OffsetTime> type) {
        return OffsetTime.of(LocalTimeAdapter.read(in), ZoneOffsetAdapter.read(in));
    }
}
