/*
 * Static precondition checks for type URLs, key sizes, version ranges, hash choices, file presence
 * and key URIs. Each failing check throws GeneralSecurityException,
 * InvalidAlgorithmParameterException, IOException or IllegalArgumentException. The messages are
 * assembled at run time by decoder helpers, keyed on values from source classes XORed with
 * constants. The static initializer builds a prefix, a suffix and two case-insensitive patterns
 * once, when the class loads, and validateKmsKeyUri depends on those patterns. No mutable state is
 * shared, so the checks can be called in any order.
 */
package app.core;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class KeyValidation
{
    /**
     * Assigned once in the static initializer and never reassigned.
     */
    public static final String decodedPrefix;
    public static final String decodedSuffix;
    /**
     * Compiled from a format filled with four copies of the same URI part, with flag 2, which is
     * Pattern.CASE_INSENSITIVE.
     */
    public static final Pattern kmsKeyUriPattern;
    /**
     * Same construction as kmsKeyUriPattern but with a different format taking five copies of the
     * URI part.
     */
    public static final Pattern kmsKeyUriAltPattern;

    /**
     * Requires typeUrl to start with the decoded prefix and also rejects any URL exactly 20
     * characters long; a null typeUrl throws NullPointerException from startsWith.
     */
    public static void validateTypeUrl(String typeUrl)
            throws GeneralSecurityException
    {
        String prefix = PrefixDecoder.decode("",
                (short) (OffsetSource.get() ^ 0x561a));
        if (!typeUrl.startsWith(prefix)) {
            // The mismatch message is formatted with both the rejected URL and the expected
            // prefix.
            Object[] args = {typeUrl, prefix};
            String message = String.format(MessageDecoder.decode("",
                    (short) (SaltSource.get() ^ 0xfffff6cc)), args);
            throw new GeneralSecurityException(message);
        }
        // Checked only after the prefix matched, so a 20-character URL with the right prefix still
        // fails, with its own message.
        if (typeUrl.length() == 20) {
            Object[] args = {typeUrl};
            String message = String.format(FormatDecoder.decode("",
                    (short) (ShiftSource.get() ^ 0x1f8a), (short) (ShiftSource.get() ^ 0x7b79)), args);
            throw new GeneralSecurityException(message);
        }
    }

    public static void validateKeySize(int keySize)
            throws InvalidAlgorithmParameterException
    {
        // Only 16 and 32 pass; for example 24 or 0 throw.
        if ((keySize != 16) && (keySize != 32)) {
            short key = (short) (SaltSource.get() ^ 0xffffc741);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int i = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                // Each position's index is lowered by three times the key plus the position before
                // being turned back into a code point.
                codePoints[i] = decoder.fromIndex(decoder.toIndex(codePoint) - (key + key + key + i));
                i++;
            }
            String message = new String(codePoints, 0, i);
            throw new InvalidAlgorithmParameterException(message);
        }
    }

    /**
     * Accepts 0 through maxVersion inclusive; for example version 3 with maxVersion 2 throws, and
     * a negative maxVersion rejects every version.
     */
    public static void checkInRange(int version, int maxVersion) throws GeneralSecurityException
    {
        if ((version < 0) || (version > maxVersion)) {
            Object[] args = {version, maxVersion};
            short key = (short) (KeySource.get() ^ 0x4cad);
            short step = (short) (KeySource.get() ^ 0x5b1c);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int i = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                // Multiplication binds before XOR, so the offset added at position i is (i * step)
                // XOR key.
                codePoints[i] = decoder.fromIndex((i * step ^ key) + decoder.toIndex(codePoint));
                i++;
            }
            // The decoded text is a format string that receives version and maxVersion as its
            // arguments.
            String message = String.format(new String(codePoints, 0, i), args);
            throw new GeneralSecurityException(message);
        }
    }

    /**
     * SHA1 is rejected with a fixed message and SHA256 and SHA512 return normally. Any other
     * constant falls out of the switch and is rejected with a message ending in the constant's
     * name. A null hash throws NullPointerException at the switch.
     */
    public static void validateHashType(HashAlgorithm hash)
            throws GeneralSecurityException
    {
        switch (hash) {
            case SHA1:
            {
                short key = (short) (PadSource.get() ^ 0xffffbb88);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int i = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    // The offset added here is three times the key plus the position, the mirror
                    // of the subtraction used in validateKeySize.
                    codePoints[i] = decoder.fromIndex(key + key + key + i + decoder.toIndex(codePoint));
                    i++;
                }
                String message = new String(codePoints, 0, i);
                throw new GeneralSecurityException(message);
            }
            case SHA256:
            case SHA512:
                return;
        }
        // Reached for every HashAlgorithm constant the switch does not list.
        String message = TextDecoder.decode("", (short) (ShiftSource.get() ^ 0x4ed5),
                (short) (ShiftSource.get() ^ 0xc5a)) + hash;
        throw new GeneralSecurityException(message);
    }

    public static void ensureFileAbsent(File file)
            throws IOException
    {
        // File.exists is also true for directories, so an existing directory at the path throws as
        // well.
        if (file.exists()) {
            Object[] args = {file.toString()};
            String message = String.format(KeyTable.decode("",
                    (short) (ShiftSource.get() ^ 0x3bb3)), args);
            throw new IOException(message);
        }
    }

    public static void ensureFileExists(File file)
            throws IOException
    {
        // The opposite of ensureFileAbsent: a missing path throws, with the path formatted into
        // the message.
        if (!file.exists()) {
            Object[] args = {file.toString()};
            short key = (short) (SaltSource.get() ^ 0xffffc949);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int i = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                // The offset is key plus position, so each character gets a different shift.
                codePoints[i] = decoder.fromIndex(key + i + decoder.toIndex(codePoint));
                i++;
            }
            String message = String.format(new String(codePoints, 0, i), args);
            throw new IOException(message);
        }
    }

    public static String stripKeyPrefix(String prefix, String fullKeyUri)
            throws IllegalArgumentException
    {
        if (!fullKeyUri.toLowerCase().startsWith(prefix)) {
            Object[] args = {prefix};
            String message = String.format(MessageDecoder.decodeFormat("",
                    (short) (SaltSource.get() ^ 0xffffa6bc), (short) (SaltSource.get() ^ 0xfffff72a)), args);
            throw new IllegalArgumentException(message);
        }
        // Cuts by the prefix's length, counted on the original string.
        return fullKeyUri.substring(prefix.length());
    }

    public static void validateKmsKeyUri(String kmsKeyUri)
            throws GeneralSecurityException
    {
        // matches() demands the whole URI fit the pattern, not just a part of it.
        Matcher matcher = kmsKeyUriPattern.matcher(kmsKeyUri);
        if (!matcher.matches()) {
            // A URI that fits only the alternative pattern gets a distinct message from one that
            // fits neither.
            matcher = kmsKeyUriAltPattern.matcher(kmsKeyUri);
            if (matcher.matches()) {
                throw new GeneralSecurityException(KeyTable.decodeText("",
                        (short) (PadSource.get() ^ 0xffffe4eb)));
            }
            throw new GeneralSecurityException(MessageDecoder.decodeText("",
                    (short) (SeedSource.get() ^ 0x3fd6), (short) (SeedSource.get() ^ 0x274f)));
        }
    }

    // Decodes the prefix, the suffix and both key URI patterns when the class is loaded.
    static
    {
        // The prefix key comes from SeedSource XORed with a constant and is reused for every
        // position.
        short prefixKey = (short) (SeedSource.get() ^ 0x50c0);
        int[] prefixPoints = new int["".length()];
        CodePointReader prefixReader = new CodePointReader("");
        int prefixIndex = 0;
        while (prefixReader.hasNext()) {
            int codePoint = prefixReader.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            int index = decoder.toIndex(codePoint);
            short[] keys = KeyTable.keys;
            // Addition binds before XOR, so the offset is keys[i % keys.length] XOR (2 * prefixKey
            // + i). The table entries cycle, so with four keys position 5 uses keys[1].
            prefixPoints[prefixIndex] = decoder.fromIndex((keys[prefixIndex % keys.length] ^ prefixKey + prefixKey + prefixIndex) + index);
            prefixIndex++;
        }
        decodedPrefix = new String(prefixPoints, 0, prefixIndex);

        short suffixKey = (short) (MaskSource.get() ^ 0xfffff042);
        short suffixOffset = (short) (MaskSource.get() ^ 0xffffe4e9);
        int[] suffixPoints = new int["".length()];
        CodePointReader suffixReader = new CodePointReader("");
        int suffixIndex = 0;
        while (suffixReader.hasNext()) {
            int codePoint = suffixReader.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            // The offset here is suffixKey plus the position minus suffixOffset.
            suffixPoints[suffixIndex] = decoder.fromIndex(suffixKey + suffixIndex + decoder.toIndex(codePoint) - suffixOffset);
            suffixIndex++;
        }
        decodedSuffix = new String(suffixPoints, 0, suffixIndex);

        // One URI part fills all four slots of the main pattern's format.
        Object[] patternArgs = new Object[4];
        String uriPart = PatternPartDecoder.decode("", (short) (SaltSource.get() ^ 0xffff84b7),
                (short) (SaltSource.get() ^ 0xffffec53));
        patternArgs[0] = uriPart;
        patternArgs[1] = uriPart;
        patternArgs[2] = uriPart;
        patternArgs[3] = uriPart;
        short formatKey = (short) (SaltSource.get() ^ 0xffffe8ea);
        int[] formatPoints = new int["".length()];
        CodePointReader formatReader = new CodePointReader("");
        int formatIndex = 0;
        while (formatReader.hasNext()) {
            int codePoint = formatReader.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            int index = decoder.toIndex(codePoint);
            short[] keys = KeyTable.keys;
            // The subtracted amount is keys[i % keys.length] XOR (formatKey + i), again cycling
            // through KeyTable.keys.
            formatPoints[formatIndex] = decoder.fromIndex(index - (keys[formatIndex % keys.length] ^ formatKey + formatIndex));
            formatIndex++;
        }
        // The format must consume exactly the four arguments, and flag 2 makes matching
        // case-insensitive.
        kmsKeyUriPattern = Pattern.compile(String.format(new String(formatPoints, 0, formatIndex), patternArgs), 2);

        // The alternative format takes five copies of the same URI part.
        Object[] altPatternArgs = {uriPart, uriPart, uriPart, uriPart, uriPart};
        kmsKeyUriAltPattern = Pattern.compile(String.format(PatternDecoder.decode("",
                (short) (ShiftSource.get() ^ 0x4619), (short) (ShiftSource.get() ^ 0x770b)), altPatternArgs), 2);
    }
}
