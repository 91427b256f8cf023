/*
 * Chooses the charset encoders a string needs, starting with ISO-8859-1 and adding entries from a
 * shared static list only for characters the chosen ones cannot encode. The static initializer
 * decodes twenty candidate charset names when the class loads and keeps an encoder for each name
 * that ZXing's CharacterSetECI table knows and the platform supports. When anything beyond
 * ISO-8859-1 is needed, UTF-8 and UTF-16BE are appended as fallbacks. The accessors take an index
 * into the resulting array, and preferredIndex points at the encoder whose charset matches a
 * caller's priority charset.
 */
package app.core;

import com.google.zxing.common.CharacterSetECI;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.charset.UnsupportedCharsetException;
import java.util.ArrayList;
import java.util.List;

public final class EncoderSet {

    /**
     * Filled by the static initializer in candidate-name order; the constructor scans it in that
     * order, so an earlier entry wins whenever several can encode a character.
     */
    public static final List<CharsetEncoder> ENCODERS = new ArrayList<>();

    /**
     * Either ISO-8859-1 alone, or the needed encoders followed by UTF-8 and UTF-16BE; every index
     * the accessors take refers to this array.
     */
    public final CharsetEncoder[] encoders;
    /**
     * Set to -1 when no priority charset was given or no encoder has exactly its canonical name.
     */
    public final int preferredIndex;

    static {
        // Candidate charset names, decoded when the class loads
        String[] namesToTry = new String[20];
        {
            // Each inline block rebuilds one name: it walks the source code points, maps each to
            // an int through the CharCodec chosen for it, shifts that int by an amount built from
            // seed-derived keys and the position count, and maps it back. This block subtracts key
            // + count and then offset.
            short key = (short) (BaseSeed.value() ^ 0xffffb538);
            short offset = (short) (BaseSeed.value() ^ 0xffffd1e3);
            // Sized to the source length in chars; each code point fills one entry and spans at
            // least one char, so count never passes the array end.
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                codes[count] = codec.fromInt(codec.toInt(codePoint) - (key + count) - offset);
                count++;
            }
            // Only the first count entries are used, because a surrogate pair fills one slot for
            // two chars.
            namesToTry[0] = new String(codes, 0, count);
        }
        // Some slots use shared decoder helpers instead of an inline loop, each given keys derived
        // by XOR with a seed value.
        namesToTry[1] = PrimaryDecoder.decode("", (short) (MaskSeed.value() ^ 0xffffe554));
        {
            short key = (short) (ShiftSeed.value() ^ 0x5c6b);
            short step = (short) (ShiftSeed.value() ^ 0x7012);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Here the shift is (count * step) XOR key, and it is added rather than
                // subtracted.
                codes[count] = codec.fromInt((count * step ^ key) + codec.toInt(codePoint));
                count++;
            }
            namesToTry[2] = new String(codes, 0, count);
        }
        namesToTry[3] = SecondaryDecoder.decode("", (short) (SaltSeed.value() ^ 0x68d4));
        {
            short key = (short) (OffsetSeed.value() ^ 0xffffb33f);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toInt(codePoint);
                short[] keys = KeyTable.keys;
                // Because + binds tighter than ^, the shift is keys[count % keys.length] ^ (2 *
                // key + count); the modulo cycles through KeyTable.keys, so names longer than the
                // table still work.
                codes[count] = codec.fromInt((keys[count % keys.length] ^ key + key + count) + value);
                count++;
            }
            namesToTry[4] = new String(codes, 0, count);
        }
        namesToTry[5] = DualDecoder.decodeWithPair("", (short) (OffsetSeed.value() ^ 0xffffa2f6), (short) (OffsetSeed.value() ^ 0xffffaf65));
        namesToTry[6] = RotatingDecoder.decode("", (short) (MaskSeed.value() ^ 0xfffff4ac), (short) (MaskSeed.value() ^ 0xffffde09));
        namesToTry[7] = DualDecoder.decodeWithKey("", (short) (PadSeed.value() ^ 0x1e2));
        namesToTry[8] = OffsetDecoder.decode("", (short) (OffsetSeed.value() ^ 0xffff97a4), (short) (OffsetSeed.value() ^ 0xffffe737));
        {
            short key = (short) (ShiftSeed.value() ^ 0x3a23);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Subtracts 3 * key + count from each value.
                codes[count] = codec.fromInt(codec.toInt(codePoint) - (key + key + key + count));
                count++;
            }
            namesToTry[9] = new String(codes, 0, count);
        }
        {
            short key = (short) (BaseSeed.value() ^ 0xffff9a55);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Subtracts 2 * key + count.
                codes[count] = codec.fromInt(codec.toInt(codePoint) - (key + key + count));
                count++;
            }
            namesToTry[10] = new String(codes, 0, count);
        }
        {
            short key = (short) (MixSeed.value() ^ 0x4bca);
            short offset = (short) (MixSeed.value() ^ 0x100a);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Subtracts key + count, then adds offset.
                codes[count] = codec.fromInt(codec.toInt(codePoint) - (key + count) + offset);
                count++;
            }
            namesToTry[11] = new String(codes, 0, count);
        }
        {
            short key = (short) (MaskSeed.value() ^ 0xffffcfa6);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                codes[count] = codec.fromInt(key + count + codec.toInt(codePoint));
                count++;
            }
            namesToTry[12] = new String(codes, 0, count);
        }
        {
            short key = (short) (BaseSeed.value() ^ 0xffffc564);
            short step = (short) (BaseSeed.value() ^ 0xffff8f23);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toInt(codePoint);
                short[] keys = KeyTable.keys;
                // As in slot 4, ^ applies last: keys[count % keys.length] ^ (2 * key + count *
                // step).
                codes[count] = codec.fromInt((keys[count % keys.length] ^ key + key + count * step) + value);
                count++;
            }
            namesToTry[13] = new String(codes, 0, count);
        }
        namesToTry[14] = KeyTable.decode("", (short) (MaskSeed.value() ^ 0xffff9fd8));
        {
            short key = (short) (StepSeed.value() ^ 0xffff8cc9);
            short offset = (short) (StepSeed.value() ^ 0xffff8733);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                codes[count] = codec.fromInt(key + count + codec.toInt(codePoint) + offset);
                count++;
            }
            namesToTry[15] = new String(codes, 0, count);
        }
        namesToTry[16] = MixedDecoder.decodeWithKey("", (short) (PadSeed.value() ^ 0x2482));
        {
            short key = (short) (PadSeed.value() ^ 0x57e0);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                codes[count] = codec.fromInt(key + key + count + codec.toInt(codePoint));
                count++;
            }
            namesToTry[17] = new String(codes, 0, count);
        }
        {
            short key = (short) (MixSeed.value() ^ 0x6b10);
            short offset = (short) (MixSeed.value() ^ 0x7fab);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                codes[count] = codec.fromInt(codec.toInt(codePoint) - (key + count) - offset);
                count++;
            }
            namesToTry[18] = new String(codes, 0, count);
        }
        {
            short key = (short) (BaseSeed.value() ^ 0xffffd95a);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Subtracts key XOR count, so the shift flips bits with the position instead of
                // growing with it.
                codes[count] = codec.fromInt(codec.toInt(codePoint) - (key ^ count));
                count++;
            }
            namesToTry[19] = new String(codes, 0, count);
        }
        // Names are tried in slot order, and that order becomes the search order of ENCODERS.
        for (String name : namesToTry) {
            // A name unknown to CharacterSetECI is skipped before Charset.forName is tried, so
            // every kept encoder was chosen by a name that has an ECI entry.
            if (CharacterSetECI.getCharacterSetECIByName(name) != null) {
                try {
                    // Each accepted name gets its own new encoder; a name that throws
                    // UnsupportedCharsetException is dropped, so the list can hold fewer than
                    // twenty entries.
                    ENCODERS.add(Charset.forName(name).newEncoder());
                } catch (UnsupportedCharsetException e) {
                    // charset not available on this platform
                }
            }
        }
    }

    /**
     * Greedy: each char not covered by the encoders chosen so far adds the first ENCODERS entry
     * that covers it, so the result depends on character order. A char equal to specialChar counts
     * as encodable by the first chosen encoder and never adds one; an int outside the char range
     * never matches.
     */
    public EncoderSet(String stringToEncode, Charset priorityCharset, int specialChar) {
        List<CharsetEncoder> neededEncoders = new ArrayList<>();
        // ISO-8859-1 is always at index 0.
        neededEncoders.add(StandardCharsets.ISO_8859_1.newEncoder());
        // Starts true when the priority charset's name begins with a decoded prefix, which sends
        // construction to the UTF-fallback branch even if ISO-8859-1 covers every char.
        boolean needUnicodeEncoder = priorityCharset != null && priorityCharset.name()
                .startsWith(MixedDecoder.decodeWithPair("", (short) (OffsetSeed.value() ^ 0xffffe176), (short) (OffsetSeed.value() ^ 0xffffbed8)));
        // Iterates UTF-16 chars; CharsetEncoder.canEncode(char) returns false for a surrogate, so
        // each half of a supplementary character sets needUnicodeEncoder unless it equals
        // specialChar.
        for (int i = 0; i < stringToEncode.length(); i++) {
            boolean canEncode = false;
            for (CharsetEncoder encoder : neededEncoders) {
                char c = stringToEncode.charAt(i);
                if (c == specialChar || encoder.canEncode(c)) {
                    canEncode = true;
                    break;
                }
            }
            if (!canEncode) {
                // Example: for "aé€", a and é pass ISO-8859-1 but € does not, so the first
                // ENCODERS entry able to encode € is appended, and later € chars are matched in
                // the first loop.
                for (CharsetEncoder encoder : ENCODERS) {
                    if (encoder.canEncode(stringToEncode.charAt(i))) {
                        neededEncoders.add(encoder);
                        canEncode = true;
                        break;
                    }
                }
            }
            // No encoder in either list covers this char, so only the UTF fallbacks can.
            if (!canEncode) {
                needUnicodeEncoder = true;
            }
        }
        // Example: ISO-8859-1 plus one added encoder gives a length-4 array, with those two at
        // indices 0 and 1, UTF-8 at 2 and UTF-16BE at 3.
        if (neededEncoders.size() == 1 && !needUnicodeEncoder) {
            this.encoders = new CharsetEncoder[]{neededEncoders.get(0)};
        } else {
            this.encoders = new CharsetEncoder[neededEncoders.size() + 2];
            int index = 0;
            for (CharsetEncoder encoder : neededEncoders) {
                this.encoders[index] = encoder;
                index++;
            }
            // UTF-8 and UTF-16BE cover whatever the other encoders cannot
            this.encoders[index] = StandardCharsets.UTF_8.newEncoder();
            this.encoders[index + 1] = StandardCharsets.UTF_16BE.newEncoder();
        }
        int priorityIndex = -1;
        if (priorityCharset != null) {
            for (int k = 0; k < this.encoders.length; k++) {
                // First match wins, so if a charset occurs twice, such as a listed UTF-8 encoder
                // and the appended one, the lower index is preferred.
                if (this.encoders[k] != null && priorityCharset.name().equals(this.encoders[k].charset().name())) {
                    priorityIndex = k;
                    break;
                }
            }
        }
        this.preferredIndex = priorityIndex;
    }

    public int getEncoderCount() {
        return this.encoders.length;
    }

    public String getEncodingName(int index) {
        return this.encoders[index].charset().name();
    }

    public Charset getCharset(int index) {
        return this.encoders[index].charset();
    }

    /**
     * Looks up the ECI from the charset itself, so it depends on the ECI table having an entry for
     * that charset's name.
     */
    public int getEciValue(int encoderIndex) {
        return CharacterSetECI.getCharacterSetECI(this.encoders[encoderIndex].charset()).getValue();
    }

    public int getPreferredIndex() {
        return this.preferredIndex;
    }

    /**
     * Checks a one-character string through canEncode(CharSequence), which reports a lone
     * surrogate as not encodable.
     */
    public boolean canEncode(char c, int encoderIndex) {
        return this.encoders[encoderIndex].canEncode("" + c);
    }

    public byte[] encodeChar(char c, int encoderIndex) {
        CharsetEncoder encoder = this.encoders[encoderIndex];
        // Uses String.getBytes with the encoder's charset rather than the encoder itself, so an
        // unmappable char becomes the charset's replacement bytes instead of raising an error.
        return ("" + c).getBytes(encoder.charset());
    }

    public byte[] encodeString(String s, int encoderIndex) {
        return s.getBytes(this.encoders[encoderIndex].charset());
    }
}
