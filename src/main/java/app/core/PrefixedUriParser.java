/*
 * Accepts text that starts with either of two decoded prefixes and splits it into a URI result.
 * The part after the first colon at or beyond index 6 becomes the URI, and a non-empty part
 * between index 6 and that colon becomes the title. Text matching neither prefix, or with no such
 * colon, yields null.
 */
package app.core;

import com.google.zxing.client.result.URIParsedResult;
public final class PrefixedUriParser extends UriHandler {
    @Override // app.core.UriHandler
    public URIParsedResult parse(RequestInfo headers) {
        String baseUri = UriHandler.getText(headers);
        short key = (short) (StepSeed.value() ^ 0xffffb3c5);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codes[count] = codec.fromInt((key ^ count) + codec.toInt(codePoint));
            count++;
        }
        if (!baseUri.startsWith(new String(codes, 0, count))) {
            // the alternative prefix is only decoded when the first one does not match
            short altKey = (short) (MaskSeed.value() ^ 0xffff89bd);
            int[] altCodes = new int["".length()];
            CodePointReader altReader = new CodePointReader("");
            int altCount = 0;
            while (altReader.hasNext()) {
                int codePoint = altReader.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toInt(codePoint);
                short[] keys = KeyTable.keys;
                // Since + binds tighter than ^, the shift is keys[altCount % keys.length] ^ (2 *
                // altKey + altCount).
                altCodes[altCount] = codec.fromInt((keys[altCount % keys.length] ^ altKey + altKey + altCount) + value);
                altCount++;
            }
            if (!baseUri.startsWith(new String(altCodes, 0, altCount))) {
                return null;
            }
        }
        // 58 is the char code of ':'; the search starts at index 6.
        int urlColonIndex = baseUri.indexOf(58, 6);
        if (urlColonIndex < 0) {
            return null;
        }
        String host = null;
        // A colon exactly at index 6 leaves the title null rather than empty; a colon at 10 makes
        // the title the chars at 6 to 9.
        if (urlColonIndex > 6) {
            host = baseUri.substring(6, urlColonIndex);
        }
        String path = baseUri.substring(urlColonIndex + 1);
        return new URIParsedResult(path, host);
    }
}
