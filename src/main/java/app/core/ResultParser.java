/*
 * Turns decoded barcode text into a CalendarParsedResult. After checking for a marker, it pulls
 * individual property values out of the text with FieldMatcher, using property names computed at
 * run time from constants. The values go to the ZXing constructor in its order: summary, start,
 * end, duration, location, organizer, attendees, description, latitude, longitude. A missing start
 * value, a malformed coordinate pair or a rejection by the constructor each make parse return
 * null.
 */
package app.core;

import com.google.zxing.client.result.CalendarParsedResult;
import java.util.List;

public final class ResultParser extends UriHandler {
    @Override // app.core.UriHandler
    public CalendarParsedResult parse(final RequestInfo result) {
        // textOf comes from UriHandler; every lookup below searches only this string.
        String text = UriHandler.textOf(result);
        // The text must contain the decoded marker, otherwise it is not handled here
        short key = (short) (KeyProviderD.value() ^ 0xffffd315);
        // Each character goes through CharDecoder and back with key XOR index added, and the
        // resulting string is the marker tested next.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            codes[count] = decoder.fromCode((key ^ count) + decoder.toCode(ch));
            count++;
        }
        if (text.indexOf(new String(codes, 0, count)) < 0) {
            return null;
        }
        short key2 = (short) (KeyProviderD.value() ^ 0xffff8580);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int count2 = 0;
        while (cursor2.hasNext()) {
            int ch2 = cursor2.nextChar();
            CharDecoder decoder2 = CharDecoder.of(ch2);
            int code = decoder2.toCode(ch2);
            short[] table = StringDecoder.table;
            codes2[count2] = decoder2.fromCode((table[count2 % table.length] ^ ((key2 + key2) + count2)) + code);
            count2++;
        }
        // Summary value; it may stay null.
        final String firstMatch = firstMatch(new String(codes2, 0, count2), text);
        String firstMatch2 = firstMatch(ByteCodec2.decodeWithOffset("", (short) (KeyProviderB.value() ^ 0xffffec6a), (short) (KeyProviderB.value() ^ 0xffff8b17)), text);
        // Only the start value is required, and text without it produces no result.
        if (firstMatch2 == null) {
            return null;
        }
        short key3 = (short) (KeyProviderB.value() ^ 0xffffeb42);
        short key4 = (short) (KeyProviderB.value() ^ 0xffffcc1f);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int count3 = 0;
        while (cursor3.hasNext()) {
            int ch3 = cursor3.nextChar();
            CharDecoder decoder3 = CharDecoder.of(ch3);
            int code2 = decoder3.toCode(ch3);
            short[] table2 = StringDecoder.table;
            codes3[count3] = decoder3.fromCode(code2 - (table2[count3 % table2.length] ^ ((count3 * key4) + key3)));
            count3++;
        }
        // The end value and the duration found next are optional and are passed through as null
        // when absent.
        final String firstMatch3 = firstMatch(new String(codes3, 0, count3), text);
        String firstMatch4 = firstMatch(ByteCodec2.decodeKeyed("", (short) (KeySourceKj.value() ^ 0xffffbacf)), text);
        short key5 = (short) (KeyProviderB.value() ^ 0xffffca0d);
        short key6 = (short) (KeyProviderB.value() ^ 0xfffff66c);
        int[] codes4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int count4 = 0;
        while (cursor4.hasNext()) {
            int ch4 = cursor4.nextChar();
            CharDecoder decoder4 = CharDecoder.of(ch4);
            codes4[count4] = decoder4.fromCode(decoder4.toCode(ch4) - (count4 * key6 ^ key5));
            count4++;
        }
        // Location value.
        final String firstMatch5 = firstMatch(new String(codes4, 0, count4), text);
        String firstMatch6 = firstMatch(StringDecoder.decodeWithTable("", (short) (KeySourceYz.value() ^ 28567)), text);
        // Organizer value, with its leading prefix removed by stripPrefix when present.
        firstMatch6 = stripPrefix(firstMatch6);
        short key7 = (short) (KeyProviderD.value() ^ -2592);
        int[] codes5 = new int["".length()];
        CharCursor cursor5 = new CharCursor("");
        int count5 = 0;
        while (cursor5.hasNext()) {
            int ch5 = cursor5.nextChar();
            CharDecoder decoder5 = CharDecoder.of(ch5);
            codes5[count5] = decoder5.fromCode(decoder5.toCode(ch5) - ((key7 + key7) + count5));
            count5++;
        }
        // Every match is collected for attendees. The array stays null when there are none, and
        // each entry is prefix-stripped in place.
        final String[] allMatches = allMatches(new String(codes5, 0, count5), text);
        if (allMatches != null) {
            for (int i = 0; i < allMatches.length; ++i) {
                allMatches[i] = stripPrefix(allMatches[i]);
            }
        }
        short key8 = (short) (KeyProviderE.value() ^ 0xffffbbe1);
        short key9 = (short) (KeyProviderE.value() ^ 0xffffb041);
        int[] codes6 = new int["".length()];
        CharCursor cursor6 = new CharCursor("");
        int count6 = 0;
        while (cursor6.hasNext()) {
            int ch6 = cursor6.nextChar();
            CharDecoder decoder6 = CharDecoder.of(ch6);
            codes6[count6] = decoder6.fromCode(decoder6.toCode(ch6) - (key8 + count6) + key9);
            count6++;
        }
        // Description value.
        final String firstMatch7 = firstMatch(new String(codes6, 0, count6), text);
        // Coordinate field whose two halves become latitude and longitude.
        final String firstMatch8 = firstMatch(StringDecoderA.decode("", (short) (KeyProviderF.value() ^ 17494)), text);
        // Two numbers separated by ';', both NaN when the field is absent
        double firstValue = Double.NaN;
        double secondValue;
        if (firstMatch8 == null) {
            secondValue = Double.NaN;
        }
        else {
            // A present field without the separator fails the whole parse instead of just dropping
            // the coordinates. For example, 12.5;-3.25 gives 12.5 and -3.25.
            final int index = firstMatch8.indexOf(59);
            if (index < 0) {
                return null;
            }
            try {
                firstValue = Double.parseDouble(firstMatch8.substring(0, index));
                secondValue = Double.parseDouble(firstMatch8.substring(index + 1));
            }
            catch (final NumberFormatException ex) {
                return null;
            }
        }
        // The ZXing constructor parses the start and end strings and throws
        // IllegalArgumentException when it cannot parse them, which also yields null.
        try {
            return new CalendarParsedResult(firstMatch, firstMatch2, firstMatch3, firstMatch4, firstMatch5, firstMatch6, allMatches, firstMatch7, firstValue, secondValue);
        }
        catch (final IllegalArgumentException ex2) {}
        return null;
    }

    /**
     * Returns the first element of the single-match list, or null when FieldMatcher returns null
     * or an empty list; the two flags are passed unchanged.
     */
    public static String firstMatch(final CharSequence charSequence, final String s) {
        final List<String> matches = FieldMatcher.matchSingle(charSequence, s, true, false);
        String s2;
        if (matches == null || matches.isEmpty()) {
            s2 = null;
        }
        else {
            s2 = matches.get(0);
        }
        return s2;
    }

    /**
     * Takes the first element of each match list, and returns null rather than an empty array when
     * there are no matches.
     */
    public static String[] allMatches(final CharSequence charSequence, final String s) {
        final List<List<String>> matches = FieldMatcher.matchMultiple(charSequence, s, true, false);
        String[] array = null;
        if (matches == null) {
            return array;
        }
        if (matches.isEmpty()) {
            return array;
        }
        final int size = matches.size();
        array = new String[size];
        for (int i = 0; i < size; ++i) {
            array[i] = matches.get(i).get(0);
        }
        return array;
    }

    // Drops a 7-character scheme prefix when the value starts with one of the two decoded prefixes.
    public static String stripPrefix(final String s) {
        // Null passes through unchanged, so absent organizer or attendee values stay null.
        if (s != null && (s.startsWith(Mathx.decodeXorString("", (short) (KeyProviderB.value() ^ 0xfffffc0f))) || s.startsWith(AppInfoLoader.decodeStringXor("", (short) (KeyProviderB.value() ^ 0xfffff26c), (short) (KeyProviderB.value() ^ 0xffffd7aa))))) {
            return s.substring(7);
        }
        return s;
    }
}
