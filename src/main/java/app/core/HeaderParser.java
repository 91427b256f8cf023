/*
 * Turns a raw request URI into a WifiNetwork when the URI starts with an expected prefix and
 * carries a non-empty SSID parameter. Parameter names are decoded at run time from constants,
 * using keys from the KeyProvider classes, and each value is looked up with findParam over the
 * ';'-separated remainder of the URI. The hidden flag is resolved against identity: when no
 * identity was found, a hidden value that is not one of two decoded literals is taken as the
 * identity instead. Any other URI yields null.
 */
package app.core;

public final class HeaderParser extends UriHandler {

    /**
     * Parses network details from a URI whose parameters are separated by ';'.
     */
    @Override
    public WifiNetwork parse(RequestInfo result) {
        final String rawUri = rawUri(result);

        // Decodes the prefix. Each code point is mapped through its CharCodec to an index, lowered
        // by twice the key plus its position, and mapped back.
        short prefixKey = (short) (KeyProviderH.value() ^ 0x33);
        // The array is sized to the encoded string's length, and each code point read yields one
        // int.
        int[] prefixChars = new int["".length()];
        CodePointReader prefixReader = new CodePointReader("");
        int prefixLength = 0;
        while (prefixReader.hasNext()) {
            int codePoint = prefixReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            prefixChars[prefixLength] = codec.fromIndex(codec.toIndex(codePoint) - (prefixKey + prefixKey + prefixLength));
            prefixLength++;
        }

        if (rawUri.startsWith(new String(prefixChars, 0, prefixLength))) {
            // Skips the first five characters and searches the rest of the URI for parameters.
            final String uri = rawUri.substring(5);
            final String ssid = findParam(Mathx.decodeShiftedString("", (short) (KeyProviderD.value() ^ 0xffff909a), (short) (KeyProviderD.value() ^ 0xffff8fc9)), uri, ';', false);

            // A missing or empty SSID makes the whole parse fall through to null, so no other
            // parameter is read.
            if (ssid != null && !ssid.isEmpty()) {

                String networkType = null;
                String password = null;
                String anonymousIdentity = null;
                String identity = null;
                String isHiddenSSID = null;
                String clientCertificate = null;
                String caCertificate = null;

                // Same decoding scheme as the prefix, but the key plus the position is added to
                // each index instead of subtracted.
                short typeKey = (short) (KeyProviderB.value() ^ 0xffffbd3d);
                int[] typeChars = new int["".length()];
                CodePointReader typeReader = new CodePointReader("");
                int typeLength = 0;
                while (typeReader.hasNext()) {
                    int codePoint = typeReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    typeChars[typeLength] = codec.fromIndex(typeKey + typeLength + codec.toIndex(codePoint));
                    typeLength++;
                }
                networkType = findParam(new String(typeChars, 0, typeLength), uri, ';', false);

                anonymousIdentity = findParam(Mathx.decodeMaskedString("", (short) (KeyProviderD.value() ^ 0xffff9dbb), (short) (KeyProviderD.value() ^ 0xffff891b)), uri, ';', false);
                // When the anonymous identity parameter is absent, a decoded default string is
                // used in its place.
                if (anonymousIdentity == null) {
                    anonymousIdentity = StringDecoder.decode("", (short) (KeyProviderE.value() ^ 0xfffff501));
                }
                identity = findParam(StringDecoderD.decodeRanged("", (short) (KeyProviderD2.value() ^ 0x6551), (short) (KeyProviderD2.value() ^ 0x24e1)), uri, ';', false);

                // Decodes the hidden-flag parameter name by adding three times the key plus the
                // position to each index.
                short hiddenKey = (short) (KeyProviderD.value() ^ 0xffffd744);
                int[] hiddenChars = new int["".length()];
                CodePointReader hiddenReader = new CodePointReader("");
                int hiddenLength = 0;
                while (hiddenReader.hasNext()) {
                    int codePoint = hiddenReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    hiddenChars[hiddenLength] = codec.fromIndex(hiddenKey + hiddenKey + hiddenKey + hiddenLength + codec.toIndex(codePoint));
                    hiddenLength++;
                }

                boolean isHidden = false;

                if ((isHiddenSSID = findParam(new String(hiddenChars, 0, hiddenLength), uri, ';', false)) != null) {
                    // With no identity parameter, the hidden value may stand in for the identity.
                    // It is parsed as a flag only if it matches, ignoring case, one of two decoded
                    // literals.
                    if (identity == null) {

                        short firstKey = (short) (KeyProviderD.value() ^ 0xffffe401);
                        int[] firstChars = new int["".length()];
                        CodePointReader firstReader = new CodePointReader("");
                        int firstLength = 0;
                        while (firstReader.hasNext()) {
                            int codePoint = firstReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            firstChars[firstLength] = codec.fromIndex(firstKey + firstKey + firstLength + codec.toIndex(codePoint));
                            firstLength++;
                        }

                        if (new String(firstChars, 0, firstLength).equalsIgnoreCase(isHiddenSSID)) {
                            // Boolean.parseBoolean yields true only for "true" in any letter case,
                            // so a matched literal that is not "true" leaves isHidden false.
                            isHidden = Boolean.parseBoolean(isHiddenSSID);
                        } else {
                            short secondBase = (short) (KeyProviderE.value() ^ 0xffff8b12);
                            short secondOffset = (short) (KeyProviderE.value() ^ 0xffffb289);
                            int[] secondChars = new int["".length()];
                            CodePointReader secondReader = new CodePointReader("");
                            int secondLength = 0;
                            while (secondReader.hasNext()) {
                                int codePoint = secondReader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                secondChars[secondLength] = codec.fromIndex(codec.toIndex(codePoint) - (secondBase + secondLength) - secondOffset);
                                secondLength++;
                            }

                            if (new String(secondChars, 0, secondLength).equalsIgnoreCase(isHiddenSSID)) {
                                isHidden = Boolean.parseBoolean(isHiddenSSID);
                            } else {
                                // Neither literal matched, so the value is kept as the identity
                                // and isHidden stays false.
                                identity = isHiddenSSID;
                            }
                        }

                    } else {
                        // An identity was already present, so the value is parsed as a flag
                        // directly; any text other than "true" in any case gives false.
                        isHidden = Boolean.parseBoolean(isHiddenSSID);
                    }
                }

                // Decodes the client certificate parameter name by subtracting the key XORed with
                // the position from each index.
                short clientKey = (short) (KeySource.value() ^ 0x6847);
                int[] clientChars = new int["".length()];
                CodePointReader clientReader = new CodePointReader("");
                int clientLength = 0;
                while (clientReader.hasNext()) {
                    int codePoint = clientReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    clientChars[clientLength] = codec.fromIndex(codec.toIndex(codePoint) - (clientKey ^ clientLength));
                    clientLength++;
                }

                // The certificate and password lookups may each be null when their parameter is
                // absent; no default is supplied for them.
                clientCertificate = findParam(new String(clientChars, 0, clientLength), uri, ';', false);
                caCertificate = findParam(AppInfoLoader.decodeStringXor("", (short) (KeySourceAlt.value() ^ 0xffffa20e), (short) (KeySourceAlt.value() ^ 0xffffcbb3)), uri, ';', false);
                password = findParam(StringDecoderD.decodeSimple("", (short) (KeyProviderD2.value() ^ 0x1903)), uri, ';', false);

                // The argument order differs from the local declaration order: anonymous identity
                // first, then SSID, type, hidden flag, the two certificates, password and
                // identity.
                return new WifiNetwork(anonymousIdentity, ssid, networkType, isHidden, clientCertificate, caCertificate, password, identity);
            }
        }

        // Reached when the prefix does not match or the SSID is missing or empty.
        return null;
    }
}
