/*
 * Serializes Joda DateTime values as three fields, always in this order: the instant as a long in
 * milliseconds, a chronology id string, and a zone id string. read consumes the fields in the same
 * order. A null chronology id is written as an empty string, and an empty zone id read back
 * becomes the default zone. A static block fills four public string constants once, when the class
 * is first initialized.
 */
package app.core;

import org.joda.time.Chronology;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class DateTimeAdapter extends ConfigurableElement<DateTime> {
    public static final String firstText;
    public static final String secondText;
    public static final String thirdText;
    public static final String fourthText;

    // the texts are decoded at class initialization
    static {
        int firstMask = AlphaKey.getValue() ^ 0x2399c78d;
        // Each constant comes from a key value XORed with a mask, passed to a decoder or to an
        // inline character loop.
        firstText = LiteralDecoder.decode("", (short) (EpsilonKey.getValue() ^ firstMask));
        secondText = LabelDecoder.decodePair("", (short) (DeltaKey.getValue() ^ (0x168ba37c ^ 0xe974077f)),
                (short) (DeltaKey.getValue() ^ (0x77a9e886 ^ 0x885622c1)));
        short thirdKey = (short) (BetaKey.getValue() ^ (0x4ec854ff ^ 0x4ec87ea1));
        int[] thirdCodes = new int["".length()];
        CharCursor thirdChars = new CharCursor("");
        int thirdLength = 0;
        while (thirdChars.hasNext()) {
            int c = thirdChars.next();
            CharTransform transform = CharTransform.of(c);
            // Each char is shifted down by thirdKey + index.
            thirdCodes[thirdLength] = transform.fromCode(transform.toCode(c) - (thirdKey + thirdLength));
            thirdLength++;
        }
        thirdText = new String(thirdCodes, 0, thirdLength);
        int fourthMaskA = EpsilonKey.getValue() ^ (0x71c6ac11 ^ 0xd50bfc01);
        int fourthMaskB = DeltaKey.getValue() ^ (0x4bdd90b1 ^ 0xf703f756);
        short fourthKeyA = (short) (EpsilonKey.getValue() ^ fourthMaskA);
        short fourthKeyB = (short) (EpsilonKey.getValue() ^ fourthMaskB);
        int[] fourthCodes = new int["".length()];
        CharCursor fourthChars = new CharCursor("");
        int fourthLength = 0;
        while (fourthChars.hasNext()) {
            int c = fourthChars.next();
            CharTransform transform = CharTransform.of(c);
            // Each char is shifted up by fourthKeyA + fourthKeyB + index.
            fourthCodes[fourthLength] = transform.fromCode(fourthKeyA + fourthLength + transform.toCode(c) + fourthKeyB);
            fourthLength++;
        }
        fourthText = new String(fourthCodes, 0, fourthLength);
    }

    public DateTimeAdapter() {
        setStrict(true);
    }

    @Override
    public DateTime read(SerializerContext adapterContext, FieldReader reader, Class<DateTime> type) {
        // Uses the same flag as writeLong in write, so both sides handle the field alike.
        long millis = reader.readLong(true);
        Chronology chronology = ChronologyHelper.readChronology(reader);
        // The zone is applied to the chronology, so the result keeps the read instant but carries
        // the read zone.
        DateTimeZone zone = readZone(reader);
        return new DateTime(millis, chronology.withZone(zone));
    }

    @Override
    public void write(SerializerContext adapterContext, FieldWriter writer, DateTime o) {
        writer.writeLong(o.getMillis(), true);
        String chronologyId = ChronologyHelper.getChronologyId(o.getChronology());
        // An empty string keeps the field present when the helper finds no id, which keeps the
        // field order intact for read.
        writer.writeString(chronologyId != null ? chronologyId : "");
        writer.writeString(o.getZone().getID());
    }

    /**
     * Maps an empty id to the JVM default zone. Other ids go to DateTimeZone.forID, which throws
     * IllegalArgumentException for an id it does not know.
     */
    private DateTimeZone readZone(FieldReader reader) {
        String id = reader.readString();
        if ("".equals(id)) {
            return DateTimeZone.getDefault();
        }
        return DateTimeZone.forID(id);
    }
}
