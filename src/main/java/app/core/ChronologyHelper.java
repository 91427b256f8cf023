package app.core;

import org.joda.time.Chronology;
import org.joda.time.chrono.BuddhistChronology;
import org.joda.time.chrono.CopticChronology;
import org.joda.time.chrono.EthiopicChronology;
import org.joda.time.chrono.GJChronology;
import org.joda.time.chrono.GregorianChronology;
import org.joda.time.chrono.ISOChronology;
import org.joda.time.chrono.IslamicChronology;
import org.joda.time.chrono.JulianChronology;

/**
 * Names the Joda chronologies for the date-time serializers: ISO is written as no name, the others by a name, and
 * read back from it.
 */
public class ChronologyHelper {
    public static final String BUDDHIST = "BUDDHIST";
    public static final String COPTIC = "COPTIC";
    public static final String ETHIOPIC = "ETHIOPIC";
    public static final String GREGORIAN = "GREGORIAN";
    public static final String GJ = "GJ";
    public static final String ISLAMIC = "ISLAMIC";
    public static final String JULIAN = "JULIAN";

    public static Chronology readChronology(FieldReader reader) {
        String id = reader.readString();
        return chronologyOf(id == null || id.isEmpty() ? null : id);
    }

    public static Chronology chronologyOf(String id) {
        if (id == null) {
            return ISOChronology.getInstance();
        }
        switch (id) {
            case BUDDHIST:
                return BuddhistChronology.getInstance();
            case COPTIC:
                return CopticChronology.getInstance();
            case ETHIOPIC:
                return EthiopicChronology.getInstance();
            case GREGORIAN:
                return GregorianChronology.getInstance();
            case GJ:
                return GJChronology.getInstance();
            case ISLAMIC:
                return IslamicChronology.getInstance();
            case JULIAN:
                return JulianChronology.getInstance();
            default:
                throw new IllegalArgumentException("Chronology not supported: " + id);
        }
    }

    public static String getChronologyId(Chronology chronology) {
        if (chronology == null || chronology instanceof ISOChronology) {
            return null;
        }
        if (chronology instanceof BuddhistChronology) {
            return BUDDHIST;
        }
        if (chronology instanceof CopticChronology) {
            return COPTIC;
        }
        if (chronology instanceof EthiopicChronology) {
            return ETHIOPIC;
        }
        if (chronology instanceof GregorianChronology) {
            return GREGORIAN;
        }
        if (chronology instanceof GJChronology) {
            return GJ;
        }
        if (chronology instanceof IslamicChronology) {
            return ISLAMIC;
        }
        if (chronology instanceof JulianChronology) {
            return JULIAN;
        }
        throw new IllegalArgumentException("Chronology not supported: " + chronology.getClass().getName());
    }
}
