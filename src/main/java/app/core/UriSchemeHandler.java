/*
 * Parses a request's URI string into a DataUri when it starts with one of two accepted prefixes,
 * and returns null otherwise. After the prefix, the text is split on colons into a link, a path
 * and a meta part.
 */
package app.core;

public final class UriSchemeHandler extends UriHandler {

    @Override
    public DataUri parse(RequestInfo requestInfo) {
        String uriString = getUriString(requestInfo);
        // The second prefix is tried only when the first does not match; if both fail, null is
        // returned before any parsing.
        if (!uriString.startsWith(Mathx.decodeShiftedString("", (short) (KeyProviderE.seed() ^ 0xffffb49c), (short) (KeyProviderE.seed() ^ 0xfffff1f2)))) {
            // Decode the alternative scheme prefix
            short key = (short) (ShiftSeed.seed() ^ 0xffffc471);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                GlyphShifter shifter = GlyphShifter.of(codePoint);
                codePoints[count] = shifter.fromOffset(key + count + shifter.toOffset(codePoint));
                count++;
            }
            if (!uriString.startsWith(new String(codePoints, 0, count)))
                return null;
        }

        // The first five characters are dropped whichever prefix matched.
        String pureLink = uriString.substring(5);
        String pathPart = null;
        String metaPart = null;

        // Only the first two colons split. For a remainder of id:dir:meta:x, the link is id, the
        // path is dir and the meta is meta:x. With no colon, both path and meta stay null.
        int firstMetaIndex = pureLink.indexOf(':');
        if (firstMetaIndex >= 0) {
            pathPart = pureLink.substring(firstMetaIndex + 1);
            pureLink = pureLink.substring(0, firstMetaIndex);

            int lastMetaIndex = pathPart.indexOf(':');
            if (lastMetaIndex >= 0) {
                metaPart = pathPart.substring(lastMetaIndex + 1);
                pathPart = pathPart.substring(0, lastMetaIndex);
            }
        }

        return new DataUri(new String[]{pureLink}, null, null, pathPart, metaPart);

    }
}
