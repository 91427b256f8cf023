package app.core;

/**
 * Stands for ZXing's AbstractDoCoMoResultParser (com.google.zxing.client.result.AbstractDoCoMoResultParser,
 * package-private there): parsers of "PREFIX:value;" fields. matchFields is its matchDoCoMoPrefixedField and
 * matchField its matchSingleDoCoMoPrefixedField.
 */
public abstract class PrefixedFieldParser extends UriHandler {

    public static String[] matchFields(String prefix, String rawText) {
        return splitParameters(prefix, rawText, ';', true);
    }

    public static String matchField(String prefix, String rawText, boolean trim) {
        return extractField(prefix, rawText, ';', trim);
    }
}
