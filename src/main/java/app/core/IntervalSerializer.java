/*
 * Writes a Joda Interval as two varlong millisecond instants followed by a chronology id string,
 * and reads them back in that same order. The chronology is turned into an id and back through
 * ChronologyCodec. The constructor switches the element to strict mode.
 */
package app.core;

import org.joda.time.Chronology;
import org.joda.time.Interval;

public class IntervalSerializer extends ConfigurableElement<Interval> {
    public IntervalSerializer() {
        setStrict(true);
    }

    @Override
    public Interval read(SerializerContext serializerContext, FieldReader fieldReader, Class<Interval> cls) {
        // First value is the start instant, second the end, matching the write order below.
        // Swapping these would produce an interval with start and end reversed.
        long readVarlong = fieldReader.readVarlong(true);
        long readVarlong2 = fieldReader.readVarlong(true);
        Chronology readChronology = ChronologyCodec.readChronology(fieldReader);
        return new Interval(readVarlong, readVarlong2, readChronology);
    }

    @Override
    public void write(SerializerContext serializerContext, FieldWriter fieldWriter, Interval interval) {
        long startMillis = interval.getStartMillis();
        long endMillis = interval.getEndMillis();
        String chronologyId = ChronologyCodec.getChronologyId(interval.getChronology());
        fieldWriter.writeVarlong(startMillis, true);
        fieldWriter.writeVarlong(endMillis, true);
        // A chronology without an id is still written as a string, so the reader always finds a
        // string field after the two instants.
        if (chronologyId == null) {
            chronologyId = "";
        }
        fieldWriter.writeString(chronologyId);
    }
}
