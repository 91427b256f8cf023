/*
 * Turns a URI query string or an Intent's extras into a map of ZXing decode hints keyed by
 * DecodeHintType. parseQuery splits the raw query into key/value pairs, keeping the first one seen
 * for each key. parseUriHints then looks up each hint by its enum name and converts the text to
 * the hint's value type. parseIntentHints instead takes typed Bundle values directly when their
 * type matches. Both skip CHARACTER_SET, NEED_RESULT_POINT_CALLBACK and POSSIBLE_FORMATS. The
 * static initializer has to build TAG and COMMA_PATTERN first, because every log call and the
 * int-array split depend on them.
 */
package app.core;

import com.google.zxing.DecodeHintType;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public final class HintParser {

    /**
     * This is the log tag for every message in this class, and the static block builds it one code
     * point at a time.
     */
    public static String TAG;
    /**
     * Separator used to split int-array hint values. It is compiled once in the static block from
     * the string that StringDecoderA.decode returns.
     */
    public static final Pattern COMMA_PATTERN;

    static {
        // TAG starts as an empty string and is replaced by the result of the loop below.
        TAG = "";
        // Decode the log tag.
        short first = (short) (KeySourceYz.key() ^ 0x2f);
        short second = (short) (KeySourceYz.key() ^ 0xd5f);
        int[] codePoints = new int["".length()];
        CodePointIterator it = new CodePointIterator("");
        int i = 0;
        while (it.hasNext()) {
            int cp = it.nextCodePoint();
            CharDecoder decoder = CharDecoder.forCodePoint(cp);
            // Each code point is shifted according to its position: first plus the index is
            // subtracted, second is added, and the result is re-encoded through the decoder chosen
            // for that code point.
            codePoints[i] = decoder.encode(decoder.decode(cp) - (first + i) + second);
            i++;
        }
        // Only the first i slots of the array are filled, so the string is built from that count.
        TAG = new String(codePoints, 0, i);
        COMMA_PATTERN = Pattern.compile(StringDecoderA.decode("", (short) (KeyProviderH.key() ^ 0x3f9c)));
    }

    /**
     * Splits an encoded query on '&' into a map and turns '+' into a space before calling
     * Uri.decode. The first occurrence of a key wins and later duplicates are dropped. For
     * example, "a=1&&b&a=2" gives a→"1" and b→"". An empty query returns an empty map.
     */
    public static Map<String, String> parseQuery(String query) {
        Map<String, String> parameters = new HashMap<>();
        int pos = 0;
        while (pos < query.length()) {
            // Skips empty segments, such as those produced by "&&" or a leading '&'.
            if (query.charAt(pos) == '&') {
                pos++;
                continue;
            }
            int amp = query.indexOf('&', pos);
            // Searching from pos can find an '=' that lies past the next '&', which is why its
            // position is compared with amp below.
            int equals = query.indexOf('=', pos);
            if (amp >= 0) {
                String key;
                String value;
                // When an '=' falls inside this segment, it splits key from value. Otherwise the
                // whole segment becomes a key with an empty value.
                if (equals >= 0 && equals <= amp) {
                    key = query.substring(pos, equals).replace('+', ' ');
                    value = query.substring(equals + 1, amp).replace('+', ' ');
                } else {
                    key = query.substring(pos, amp).replace('+', ' ');
                    value = "";
                }
                // The '+' replacement happens before percent-decoding, so an encoded %2B still
                // ends up as a literal plus sign.
                key = Uri.decode(key);
                value = Uri.decode(value);
                if (!parameters.containsKey(key)) {
                    parameters.put(key, value);
                }
                pos = amp + 1;
                continue;
            }
            // This is the last segment and it has no '='. It is stored as a key with an empty
            // value, and the loop stops.
            if (equals < 0) {
                String key = query.substring(pos).replace('+', ' ');
                key = Uri.decode(key);
                if (!parameters.containsKey(key)) {
                    parameters.put(key, "");
                }
                break;
            }
            // This is the last segment and it contains '='. Everything after the first '=' is the
            // value, including any further '=' signs.
            String key = query.substring(pos, equals).replace('+', ' ');
            String value = query.substring(equals + 1).replace('+', ' ');
            key = Uri.decode(key);
            value = Uri.decode(value);
            if (!parameters.containsKey(key)) {
                parameters.put(key, value);
            }
            break;
        }
        return parameters;
    }

    /**
     * Returns null when the URI has no query or an empty one; otherwise it returns an EnumMap,
     * which may itself be empty. For each hint, it reads the parameter whose name exactly matches
     * the enum constant and converts it according to the hint's value type. A value that cannot be
     * converted is logged and left out, and the rest of the parse continues.
     */
    public static Map<DecodeHintType, ?> parseUriHints(Uri uri) {
        // The encoded query is passed on undecoded, and parseQuery does the decoding per key and
        // per value.
        String query = uri.getEncodedQuery();
        if (query == null || query.isEmpty()) {
            return null;
        }
        Map<String, String> parameters = parseQuery(query);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        for (DecodeHintType hint : DecodeHintType.values()) {
            if (hint == DecodeHintType.CHARACTER_SET || hint == DecodeHintType.NEED_RESULT_POINT_CALLBACK || hint == DecodeHintType.POSSIBLE_FORMATS) {
                continue;
            }
            String name = hint.name();
            String value = parameters.get(name);
            if (value == null) {
                continue;
            }
            // Object-typed and String-typed hints keep the decoded text as it is. Void-typed hints
            // are flags, so the parameter's presence alone stores TRUE.
            if (hint.getValueType().equals(Object.class)) {
                hints.put(hint, value);
            } else if (hint.getValueType().equals(Void.class)) {
                hints.put(hint, Boolean.TRUE);
            } else if (hint.getValueType().equals(String.class)) {
                hints.put(hint, value);
            } else if (hint.getValueType().equals(Boolean.class)) {
                // For Boolean hints, an empty value such as a bare parameter name means TRUE. A
                // value matching one of the three strings built in this branch means FALSE, and
                // any other text means TRUE.
                if (value.isEmpty()) {
                    hints.put(hint, Boolean.TRUE);
                } else {
                    // This first comparison is case-sensitive, while the two strings built below
                    // are compared with equalsIgnoreCase.
                    if (AppInfoLoader.decodeStringShift("", (short) (KeySourceKj.key() ^ 0xffff8349)).equals(value)) {
                        hints.put(hint, Boolean.FALSE);
                    } else {
                        short aliasKey = (short) (KeyProviderB.key() ^ 0xffffe352);
                        int[] aliasCodePoints = new int["".length()];
                        CodePointIterator aliasIt = new CodePointIterator("");
                        int aliasLength = 0;
                        while (aliasIt.hasNext()) {
                            int cp = aliasIt.nextCodePoint();
                            CharDecoder decoder = CharDecoder.forCodePoint(cp);
                            // Each alias code point adds twice aliasKey plus its own index before
                            // it is re-encoded.
                            aliasCodePoints[aliasLength] = decoder.encode(aliasKey + aliasKey + aliasLength + decoder.decode(cp));
                            aliasLength++;
                        }
                        String alias = new String(aliasCodePoints, 0, aliasLength);
                        if (alias.equalsIgnoreCase(value)) {
                            hints.put(hint, Boolean.FALSE);
                        } else {
                            short otherFirst = (short) (KeyProviderB.key() ^ 0xffff821b);
                            short otherSecond = (short) (KeyProviderB.key() ^ 0xffff9956);
                            int[] otherCodePoints = new int["".length()];
                            CodePointIterator otherIt = new CodePointIterator("");
                            int otherLength = 0;
                            while (otherIt.hasNext()) {
                                int cp = otherIt.nextCodePoint();
                                CharDecoder decoder = CharDecoder.forCodePoint(cp);
                                otherCodePoints[otherLength] = decoder.encode(decoder.decode(cp) - (otherFirst + otherLength) - otherSecond);
                                otherLength++;
                            }
                            String otherAlias = new String(otherCodePoints, 0, otherLength);
                            if (otherAlias.equalsIgnoreCase(value)) {
                                hints.put(hint, Boolean.FALSE);
                            } else {
                                hints.put(hint, Boolean.TRUE);
                            }
                        }
                    }
                }
            } else if (hint.getValueType().equals(int[].class)) {
                // Strips one trailing comma before splitting, so "1,2," is split as "1,2". An
                // empty value still produces one empty element, which fails to parse.
                String immutableValue = value;
                if (!immutableValue.isEmpty() && immutableValue.charAt(immutableValue.length() - 1) == ',') {
                    immutableValue = immutableValue.substring(0, immutableValue.length() - 1);
                }
                String[] vals = COMMA_PATTERN.split(immutableValue);
                int[] result = new int[vals.length];
                for (int i = 0; i < vals.length; i++) {
                    try {
                        result[i] = Integer.parseInt(vals[i]);
                    } catch (NumberFormatException nfe) {
                        String tag = TAG;
                        short key = (short) (KeySourceKj.key() ^ 0xffffda1f);
                        int[] codePoints = new int["".length()];
                        CodePointIterator it = new CodePointIterator("");
                        int length = 0;
                        while (it.hasNext()) {
                            int cp = it.nextCodePoint();
                            CharDecoder decoder = CharDecoder.forCodePoint(cp);
                            codePoints[length] = decoder.encode(decoder.decode(cp) - (key ^ length));
                            length++;
                        }
                        Log.w(tag, new String(codePoints, 0, length) + hint + AppInfoLoader.decodeStringTwoKeys("", (short) (KeyProviderB.key() ^ 0xffffd842), (short) (KeyProviderB.key() ^ 0xffffefe9)) + vals[i] + '\'');
                        // A single unparsable element discards the whole array. Setting result to
                        // null means nothing is stored for this hint.
                        result = null;
                        break;
                    }
                }
                if (result != null) {
                    hints.put(hint, result);
                }
            } else {
                // Any value type not handled above is logged together with the hint and its type,
                // and the hint is skipped.
                String tag = TAG;
                short key = (short) (KeySourceYz.key() ^ 0x2f69);
                int[] codePoints = new int["".length()];
                CodePointIterator it = new CodePointIterator("");
                int length = 0;
                while (it.hasNext()) {
                    int cp = it.nextCodePoint();
                    CharDecoder decoder = CharDecoder.forCodePoint(cp);
                    codePoints[length] = decoder.encode((key ^ length) + decoder.decode(cp));
                    length++;
                }
                Log.w(tag, new String(codePoints, 0, length) + hint + MacPrefix.decode("", (short) (KeyProviderB.key() ^ 0xffffda97)) + hint.getValueType());
            }
        }
        // Logs the final hint map at info level before returning it.
        Log.i(TAG, ByteCodec2.decodeWithOffset("", (short) (KeyProviderD2.key() ^ 0x541f), (short) (KeyProviderD2.key() ^ 0x19b)) + hints);
        return hints;
    }

    /**
     * Returns null when the Intent has no extras or its Bundle is empty. A Void-typed hint counts
     * as set whenever its key exists, whatever the value. Every other hint keeps the extra only if
     * the value is an instance of the hint's value type. A mismatched value is logged and skipped,
     * and this includes a null extra, because isInstance(null) is false.
     */
    public static Map<DecodeHintType, Object> parseIntentHints(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null || extras.isEmpty()) {
            return null;
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        for (DecodeHintType hint : DecodeHintType.values()) {
            if (hint == DecodeHintType.CHARACTER_SET || hint == DecodeHintType.NEED_RESULT_POINT_CALLBACK || hint == DecodeHintType.POSSIBLE_FORMATS) {
                continue;
            }
            String name = hint.name();
            if (extras.containsKey(name)) {
                if (hint.getValueType().equals(Void.class)) {
                    hints.put(hint, Boolean.TRUE);
                } else {
                    Object value = extras.get(name);
                    if (hint.getValueType().isInstance(value)) {
                        hints.put(hint, value);
                    } else {
                        String tag = TAG;
                        String prefix = Mathx.decodeMaskedString("", (short) (KeyProviderD2.key() ^ 0x61a), (short) (KeyProviderD2.key() ^ 0x3cce)) + hint;
                        short key = (short) (KeyProviderD.key() ^ 0xffffb3fc);
                        int[] codePoints = new int["".length()];
                        CodePointIterator it = new CodePointIterator("");
                        int length = 0;
                        while (it.hasNext()) {
                            int cp = it.nextCodePoint();
                            CharDecoder decoder = CharDecoder.forCodePoint(cp);
                            codePoints[length] = decoder.encode(decoder.decode(cp) - (key + length));
                            length++;
                        }
                        Log.w(tag, prefix + new String(codePoints, 0, length) + value);
                    }
                }
            }
        }
        // Logs the resulting hint map, which may be empty, before returning it.
        String tag = TAG;
        short first = (short) (KeyProviderD.key() ^ 0xffffc528);
        short second = (short) (KeyProviderD.key() ^ 0xffff9579);
        int[] codePoints = new int["".length()];
        CodePointIterator it = new CodePointIterator("");
        int length = 0;
        while (it.hasNext()) {
            int cp = it.nextCodePoint();
            CharDecoder decoder = CharDecoder.forCodePoint(cp);
            codePoints[length] = decoder.encode(first + length + decoder.decode(cp) + second);
            length++;
        }
        Log.i(tag, new String(codePoints, 0, length) + hints);
        return hints;
    }

}
