// Stands for the vCard field matchers of ZXing's VCardResultParser (matchSingleVCardPrefixedField and
// matchVCardPrefixedField, package-private in the library) that the app.core calendar parser copy ResultParser
// calls: it hands on to the library's own methods.
package app.core;

import com.google.zxing.client.result.VCardResultParser;

import java.util.List;

public final class FieldMatcher {
    private FieldMatcher() {
    }

    /** The values of the first field named by prefix: the value first, then its parameters. */
    @SuppressWarnings("unchecked")
    public static List<String> matchSingle(CharSequence prefix, String rawText, boolean trim, boolean parseFieldDivider) {
        return (List<String>) call("matchSingleVCardPrefixedField", prefix, rawText, trim, parseFieldDivider);
    }

    /** The values of every field named by prefix, each as its value then its parameters. */
    @SuppressWarnings("unchecked")
    public static List<List<String>> matchMultiple(CharSequence prefix, String rawText, boolean trim, boolean parseFieldDivider) {
        return (List<List<String>>) call("matchVCardPrefixedField", prefix, rawText, trim, parseFieldDivider);
    }

    private static Object call(String name, CharSequence prefix, String rawText, boolean trim, boolean parseFieldDivider) {
        return LibraryAccess.call(VCardResultParser.class, name,
                new Class<?>[] {CharSequence.class, String.class, boolean.class, boolean.class},
                null, prefix, rawText, trim, parseFieldDivider);
    }
}
