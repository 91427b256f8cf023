/*
 * Supplies MAC key entries. createParams lowercases the requested primitive name and compares it
 * with built text, gets an entry for the type URL from keyFor, and rejects entries whose version
 * is below minVersion. Every rejection is a GeneralSecurityException with a formatted message
 * naming the offending input.
 */
package app.core;

import java.security.GeneralSecurityException;

public class PrimitiveKeyManager3 implements KeyParamsFactory<MacPrimitive> {
    @Override
    public KeyEntry<MacPrimitive> createParams(String typeUrl, String primitiveName, int minVersion) throws GeneralSecurityException {
        String lowerName = primitiveName.toLowerCase();
        short s = (short) (SpiceSeed.value() ^ 0x57ad);
        int[] chars = new int["".length()];
        CharIterator it = new CharIterator("");
        int i = 0;
        while (it.hasNext()) {
            int code = it.next();
            CharCodec codec = CharCodec.of(code);
            chars[i] = codec.fromCode(codec.toCode(code) - (s + i));
            i++;
        }
        // The comparison is against the lowercased name, so names that differ only in case pass
        // the check.
        if (!lowerName.equals(new String(chars, 0, i))) {
            throw new GeneralSecurityException(String.format(StringDecoder.decode("", (short) (MaskSeed.value() ^ 0xffffa43f)), primitiveName));
        }
        KeyEntry<MacPrimitive> key = keyFor(typeUrl);
        // Equal versions pass: with minVersion 1, an entry of version 1 is returned and one of
        // version 0 is rejected.
        if (key.getVersion() < minVersion) {
            throw new GeneralSecurityException(String.format(TextDecoder.decodePair("", (short) (ShiftSeed.value() ^ 0xffffe965), (short) (ShiftSeed.value() ^ 0xffffa1b4)), typeUrl, minVersion));
        }
        return key;
    }

    private KeyEntry<MacPrimitive> keyFor(String typeUrl) throws GeneralSecurityException {
        short s = (short) (OffsetSeed.value() ^ 0xffffb3bf);
        int[] chars = new int["".length()];
        CharIterator it = new CharIterator("");
        int i = 0;
        while (it.hasNext()) {
            int code = it.next();
            CharCodec codec = CharCodec.of(code);
            chars[i] = codec.fromCode(s + i + codec.toCode(code));
            i++;
        }
        if (typeUrl.equals(new String(chars, 0, i))) {
            // Returns a new MacKeyEntry on every matching call; nothing is cached.
            return new MacKeyEntry();
        }
        Object[] args = {typeUrl};
        short s1 = (short) (SpiceSeed.value() ^ 0x2863);
        short s2 = (short) (SpiceSeed.value() ^ 0x30e3);
        int[] formatChars = new int["".length()];
        CharIterator formatIt = new CharIterator("");
        int j = 0;
        while (formatIt.hasNext()) {
            int code = formatIt.next();
            CharCodec codec = CharCodec.of(code);
            int value = codec.toCode(code);
            short[] table = KeyTable.values;
            // Because + binds tighter than ^, each table entry is XORed with twice s1 plus j times
            // s2; the table index wraps with j % table.length.
            formatChars[j] = codec.fromCode((table[j % table.length] ^ s1 + s1 + j * s2) + value);
            j++;
        }
        // The built text is used as the format pattern, with the type URL as its only argument.
        throw new GeneralSecurityException(String.format(new String(formatChars, 0, j), args));
    }
}
