/*
 * Registers default serializers for fourteen java.time types on a SerializerContext, each guarded
 * by ReflectionUtils.isClassAvailable on a class name produced at runtime. Some names come from
 * decoder helpers given key-derived shorts. Others are built inline: code points read from a
 * CharCursor are each shifted by an amount depending on a key and the index, then joined into a
 * String. Every check stands alone, so a name that does not resolve skips only that type, and
 * registrations run in a fixed order.
 */
package app.core;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.MonthDay;
import java.time.OffsetDateTime;
import java.time.OffsetTime;
import java.time.Period;
import java.time.Year;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;

public final class ZoneTimeSerializers {

    // Each serializer is registered only when the matching class name resolves at runtime.
    public static void addDefaultSerializers(SerializerContext adapterContext) {
        // Each key is a provider key xored with a constant and cast to short, so only the low 16
        // bits survive; a result with bit 15 set turns negative when widened back to int in the
        // arithmetic.
        if (ReflectionUtils.isClassAvailable(ByteCodec2.decodeWithOffset("", (short) (KeyProviderH.key() ^ 20128), (short) (KeyProviderH.key() ^ 5952)))) {
            adapterContext.addDefaultSerializer(Duration.class, new DurationSerializer(null));
        }
        short instantKey = (short) (KeyProviderE.key() ^ 38650);
        short instantStep = (short) (KeyProviderE.key() ^ 65344);
        // Sized from the source string's char length; the String below uses only the count
        // actually filled, instantIndex, so any unused slots are ignored.
        int[] instantCodes = new int["".length()];
        CharCursor instantCursor = new CharCursor("");
        int instantIndex = 0;
        // For each code point, the decoder from CharDecoder.of turns it into a number, the shift
        // is applied, and encode turns the result back.
        while (instantCursor.hasNext()) {
            int cp = instantCursor.nextChar();
            CharDecoder d = CharDecoder.of(cp);
            int code = d.decode(cp);
            short[] table = StringDecoder.table;
            // By Java precedence * and + bind before ^, so the table entry is xored with (index *
            // step + key); e.g. entry 1, index 2, step 3, key 4 gives 1 ^ 10 = 11 to subtract. The
            // index modulo the table length cycles through StringDecoder.table.
            instantCodes[instantIndex] = d.encode(code - (table[instantIndex % table.length] ^ instantIndex * instantStep + instantKey));
            instantIndex++;
        }
        // This String constructor reads the ints as code points and throws
        // IllegalArgumentException on an invalid one.
        if (ReflectionUtils.isClassAvailable(new String(instantCodes, 0, instantIndex))) {
            adapterContext.addDefaultSerializer(Instant.class, new InstantAdapter(null));
        }
        // The arithmetic for these names lives in the helper, which takes the source string and
        // one or two key-derived shorts.
        if (ReflectionUtils.isClassAvailable(ByteCodec2.decodeKeyed("", (short) (KeyProviderD2.key() ^ 31552)))) {
            adapterContext.addDefaultSerializer(LocalDate.class, new LocalDateAdapter(null));
        }
        short localTimeKey = (short) (KeyProviderH.key() ^ 18693);
        short localTimeStep = (short) (KeyProviderH.key() ^ 2903);
        int[] localTimeCodes = new int["".length()];
        CharCursor localTimeCursor = new CharCursor("");
        int localTimeIndex = 0;
        while (localTimeCursor.hasNext()) {
            int cp = localTimeCursor.nextChar();
            CharDecoder d = CharDecoder.of(cp);
            // Here the product binds first and the key is xored in, so (index * step) ^ key is
            // subtracted.
            localTimeCodes[localTimeIndex] = d.encode(d.decode(cp) - (localTimeIndex * localTimeStep ^ localTimeKey));
            localTimeIndex++;
        }
        if (ReflectionUtils.isClassAvailable(new String(localTimeCodes, 0, localTimeIndex))) {
            adapterContext.addDefaultSerializer(LocalTime.class, new LocalTimeAdapter(null));
        }
        if (ReflectionUtils.isClassAvailable(StringDecoder.decodeTriple("", (short) (CipherSeed.key() ^ 61784)))) {
            adapterContext.addDefaultSerializer(LocalDateTime.class, new LocalDateTimeAdapter(null));
        }
        short zoneOffsetKey = (short) (KeyProviderF.key() ^ 44018);
        int[] zoneOffsetCodes = new int["".length()];
        CharCursor zoneOffsetCursor = new CharCursor("");
        int zoneOffsetIndex = 0;
        while (zoneOffsetCursor.hasNext()) {
            int cp = zoneOffsetCursor.nextChar();
            CharDecoder d = CharDecoder.of(cp);
            // Subtracts twice the key plus the index; key 5 at index 2 subtracts 12.
            zoneOffsetCodes[zoneOffsetIndex] = d.encode(d.decode(cp) - (zoneOffsetKey + zoneOffsetKey + zoneOffsetIndex));
            zoneOffsetIndex++;
        }
        if (ReflectionUtils.isClassAvailable(new String(zoneOffsetCodes, 0, zoneOffsetIndex))) {
            adapterContext.addDefaultSerializer(ZoneOffset.class, new ZoneOffsetAdapter(null));
        }
        short zoneIdKey = (short) (KeyProviderD2.key() ^ 21139);
        short zoneIdShift = (short) (KeyProviderD2.key() ^ 25165);
        int[] zoneIdCodes = new int["".length()];
        CharCursor zoneIdCursor = new CharCursor("");
        int zoneIdIndex = 0;
        while (zoneIdCursor.hasNext()) {
            int cp = zoneIdCursor.nextChar();
            CharDecoder d = CharDecoder.of(cp);
            // Subtracts key plus index, then adds the second short.
            zoneIdCodes[zoneIdIndex] = d.encode(d.decode(cp) - (zoneIdKey + zoneIdIndex) + zoneIdShift);
            zoneIdIndex++;
        }
        if (ReflectionUtils.isClassAvailable(new String(zoneIdCodes, 0, zoneIdIndex))) {
            adapterContext.addDefaultSerializer(ZoneId.class, new ZoneIdSerializer(null));
        }
        if (ReflectionUtils.isClassAvailable(StringDecoderA.decode("", (short) (CipherSalt.key() ^ 3004)))) {
            adapterContext.addDefaultSerializer(OffsetTime.class, new OffsetTimeAdapter(null));
        }
        short offsetDateTimeKey = (short) (CipherMask.key() ^ 16763);
        short offsetDateTimeStep = (short) (CipherMask.key() ^ 22264);
        int[] offsetDateTimeCodes = new int["".length()];
        CharCursor offsetDateTimeCursor = new CharCursor("");
        int offsetDateTimeIndex = 0;
        while (offsetDateTimeCursor.hasNext()) {
            int cp = offsetDateTimeCursor.nextChar();
            CharDecoder d = CharDecoder.of(cp);
            int code = d.decode(cp);
            short[] table = StringDecoder.table;
            // The table entry is xored with (2 * key + index * step), and the code is added rather
            // than subtracted.
            offsetDateTimeCodes[offsetDateTimeIndex] = d.encode((table[offsetDateTimeIndex % table.length] ^ offsetDateTimeKey + offsetDateTimeKey + offsetDateTimeIndex * offsetDateTimeStep) + code);
            offsetDateTimeIndex++;
        }
        if (ReflectionUtils.isClassAvailable(new String(offsetDateTimeCodes, 0, offsetDateTimeIndex))) {
            adapterContext.addDefaultSerializer(OffsetDateTime.class, new OffsetDateTimeAdapter(null));
        }
        short zonedDateTimeKey = (short) (KeyProviderH.key() ^ 12830);
        int[] zonedDateTimeCodes = new int["".length()];
        CharCursor zonedDateTimeCursor = new CharCursor("");
        int zonedDateTimeIndex = 0;
        while (zonedDateTimeCursor.hasNext()) {
            int cp = zonedDateTimeCursor.nextChar();
            CharDecoder d = CharDecoder.of(cp);
            // Subtracts key plus index.
            zonedDateTimeCodes[zonedDateTimeIndex] = d.encode(d.decode(cp) - (zonedDateTimeKey + zonedDateTimeIndex));
            zonedDateTimeIndex++;
        }
        if (ReflectionUtils.isClassAvailable(new String(zonedDateTimeCodes, 0, zonedDateTimeIndex))) {
            adapterContext.addDefaultSerializer(ZonedDateTime.class, new ZonedDateTimeAdapter(null));
        }
        if (ReflectionUtils.isClassAvailable(StringDecoderD.decode("", (short) (CipherSalt.key() ^ 7503), (short) (CipherSalt.key() ^ 25190)))) {
            adapterContext.addDefaultSerializer(Year.class, new YearSerializer(null));
        }
        short yearMonthKey = (short) (KeyProviderB.key() ^ 39175);
        int[] yearMonthCodes = new int["".length()];
        CharCursor yearMonthCursor = new CharCursor("");
        int yearMonthIndex = 0;
        while (yearMonthCursor.hasNext()) {
            int cp = yearMonthCursor.nextChar();
            CharDecoder d = CharDecoder.of(cp);
            int code = d.decode(cp);
            // Three times the key plus the index.
            int addend = yearMonthKey + yearMonthKey + yearMonthKey + yearMonthIndex;
            // Addition by carry propagation
            while (addend != 0) {
                // Xor gives the sum without carries and the shifted and gives the carries,
                // repeated until none remain. For 5 + 3 the rounds give (6, carry 2), (4, carry
                // 4), (0, carry 8), (8, carry 0), so the result is 8. Carries only move left, so
                // it stops within 32 rounds.
                int sum = code ^ addend;
                addend = (code & addend) << 1;
                code = sum;
            }
            yearMonthCodes[yearMonthIndex] = d.encode(code);
            yearMonthIndex++;
        }
        if (ReflectionUtils.isClassAvailable(new String(yearMonthCodes, 0, yearMonthIndex))) {
            adapterContext.addDefaultSerializer(YearMonth.class, new YearMonthSerializer(null));
        }
        short monthDayKey = (short) (CipherSalt.key() ^ 526);
        int[] monthDayCodes = new int["".length()];
        CharCursor monthDayCursor = new CharCursor("");
        int monthDayIndex = 0;
        while (monthDayCursor.hasNext()) {
            int cp = monthDayCursor.nextChar();
            CharDecoder d = CharDecoder.of(cp);
            // Adds twice the key plus the index.
            monthDayCodes[monthDayIndex] = d.encode(monthDayKey + monthDayKey + monthDayIndex + d.decode(cp));
            monthDayIndex++;
        }
        if (ReflectionUtils.isClassAvailable(new String(monthDayCodes, 0, monthDayIndex))) {
            adapterContext.addDefaultSerializer(MonthDay.class, new MonthDaySerializer(null));
        }
        short periodKey = (short) (KeyProviderE.key() ^ 43542);
        short periodShift = (short) (KeyProviderE.key() ^ 49129);
        int[] periodCodes = new int["".length()];
        CharCursor periodCursor = new CharCursor("");
        int periodIndex = 0;
        while (periodCursor.hasNext()) {
            int cp = periodCursor.nextChar();
            CharDecoder d = CharDecoder.of(cp);
            // Subtracts key plus index, then the second short.
            periodCodes[periodIndex] = d.encode(d.decode(cp) - (periodKey + periodIndex) - periodShift);
            periodIndex++;
        }
        if (ReflectionUtils.isClassAvailable(new String(periodCodes, 0, periodIndex))) {
            adapterContext.addDefaultSerializer(Period.class, new PeriodSerializer(null));
        }
    }
}
