package app.core;

import com.google.zxing.client.result.ParsedResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands for ZXing's ResultParser (com.google.zxing.client.result.ResultParser) as the app.core parser copies
 * extend it: parse takes their RequestInfo. The renamed static helpers hand on to the library's (getText, textOf,
 * rawUri, getUriString, extractText, extractUrl = getMassagedText; unescapeValue, cleanSsid, wrap = maybeWrap;
 * isBarcodeValue, isNumeric = isStringOfDigits);
 * the prefixed-field helpers, package-private there, are written here (extractField, findParameter, findParam =
 * matchSinglePrefixedField, splitParameters = matchPrefixedField).
 */
public abstract class UriHandler {

    protected static final String[] EMPTY_STRINGS = new String[0];

    public abstract ParsedResult parse(RequestInfo result);

    public static String getText(RequestInfo result) {
        return Library.massagedText(result);
    }

    public static String textOf(RequestInfo result) {
        return Library.massagedText(result);
    }

    public static String rawUri(RequestInfo result) {
        return Library.massagedText(result);
    }

    public static String getUriString(RequestInfo result) {
        return Library.massagedText(result);
    }

    public static String extractText(RequestInfo result) {
        return Library.massagedText(result);
    }

    /** The text of a telephone-like result, as the library gives it. */
    public static String extractUrl(RequestInfo result) {
        return Library.massagedText(result);
    }

    public static String[] unescapeValue(String value) {
        return Library.wrap(value);
    }

    public static boolean isBarcodeValue(CharSequence value, int length) {
        return Library.digits(value, length);
    }

    public static boolean isNumeric(CharSequence value, int length) {
        return Library.digits(value, length);
    }

    public static String[] wrap(String value) {
        return Library.wrap(value);
    }

    public static String[] cleanSsid(String value) {
        return Library.wrap(value);
    }

    public static String extractField(String prefix, String rawText, char endChar, boolean trim) {
        String[] matches = splitParameters(prefix, rawText, endChar, trim);
        return matches == null ? null : matches[0];
    }

    public static String findParameter(String prefix, String rawText, char endChar, boolean trim) {
        return extractField(prefix, rawText, endChar, trim);
    }

    public static String findParam(String prefix, String rawText, char endChar, boolean trim) {
        return extractField(prefix, rawText, endChar, trim);
    }

    /** Every value that follows prefix in rawText, each up to an unescaped endChar. */
    public static String[] splitParameters(String prefix, String rawText, char endChar, boolean trim) {
        List<String> matches = null;
        int i = 0;
        int max = rawText.length();
        while (i < max) {
            i = rawText.indexOf(prefix, i);
            if (i < 0) {
                break;
            }
            i += prefix.length();
            int start = i;
            boolean more = true;
            while (more) {
                i = rawText.indexOf(endChar, i);
                if (i < 0) {
                    i = rawText.length();
                    more = false;
                } else if (countPrecedingBackslashes(rawText, i) % 2 != 0) {
                    i++;
                } else {
                    if (matches == null) {
                        matches = new ArrayList<>(3);
                    }
                    String element = Library.unescape(rawText.substring(start, i));
                    if (trim) {
                        element = element.trim();
                    }
                    if (!element.isEmpty()) {
                        matches.add(element);
                    }
                    i++;
                    more = false;
                }
            }
        }
        if (matches == null || matches.isEmpty()) {
            return null;
        }
        return matches.toArray(EMPTY_STRINGS);
    }

    private static int countPrecedingBackslashes(CharSequence s, int pos) {
        int count = 0;
        for (int i = pos - 1; i >= 0; i--) {
            if (s.charAt(i) != '\\') {
                break;
            }
            count++;
        }
        return count;
    }

    /** Reaches the library's protected static helpers. */
    private abstract static class Library extends com.google.zxing.client.result.ResultParser {
        static String massagedText(RequestInfo result) {
            return getMassagedText(result.toResult());
        }

        static String unescape(String escaped) {
            return unescapeBackslash(escaped);
        }

        static boolean digits(CharSequence value, int length) {
            return isStringOfDigits(value, length);
        }

        static String[] wrap(String value) {
            return maybeWrap(value);
        }
    }
}
