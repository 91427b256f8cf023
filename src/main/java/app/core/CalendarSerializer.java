/*
 * Converts GregorianCalendar values to and from a field stream, and copies them by cloning. write
 * emits the instant, leniency, first day of week, minimal days in the first week and the zone ID
 * in that order, and read must consume them in the same order. The calendar's zone is fetched
 * through a Calendar field found by reflection in the constructor, so both directions depend on
 * that lookup having succeeded.
 */
package app.core;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class CalendarSerializer extends ConfigurableElement<GregorianCalendar> {
    public final Field zoneField;

    /**
     * The field name is decoded at construction time. If Calendar has no such field, or access
     * cannot be granted, the constructor throws and no serializer is created.
     */
    public CalendarSerializer() {
        String fieldName = StringDecoder.decodeTriple(
                "WMME", (short) (FieldKey.value() ^ 0x4619));
        try {
            zoneField = Calendar.class.getDeclaredField(fieldName);
            zoneField.setAccessible(true);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    @Override
    public GregorianCalendar read(SerializerContext context, FieldReader in, Class<GregorianCalendar> type) {
        Calendar c = GregorianCalendar.getInstance();
        // The instant is set before the zone. Calendar.setTimeZone keeps the instant, so the
        // millis read here survive and only the field view changes.
        c.setTimeInMillis(in.readLong(true));
        c.setLenient(in.readBoolean());
        c.setFirstDayOfWeek(in.readInt(true));
        c.setMinimalDaysInFirstWeek(in.readInt(true));
        String zone = in.readString();
        // The zone is replaced only when the stored ID differs from the default zone of the fresh
        // calendar.
        if (!this.getZone(c).getID().equals(zone)) {
            c.setTimeZone(TimeZone.getTimeZone(zone));
        }

        return (GregorianCalendar) c;
    }

    @Override
    public void write(SerializerContext context, FieldWriter out, GregorianCalendar value) {
        out.writeLong(value.getTimeInMillis(), true);
        out.writeBoolean(value.isLenient());
        out.writeInt(value.getFirstDayOfWeek(), true);
        out.writeInt(value.getMinimalDaysInFirstWeek(), true);
        out.writeString(this.getZone(value).getID());
    }

    @Override
    public GregorianCalendar copy(SerializerContext context, GregorianCalendar original) {
        return (GregorianCalendar) original.clone();
    }

    private TimeZone getZone(Calendar c) {
        try {
            return (TimeZone) this.zoneField.get(c);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
