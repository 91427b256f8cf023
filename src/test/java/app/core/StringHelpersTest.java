package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

// The string helpers hand back what they are given; their few plain members do their plain job.
public class StringHelpersTest {
    @Test
    public void helpersAndCodecsHandBackTheirInput() {
        assertEquals("", StringDecoderA.decode("", (short) (KeyProviderB.key() ^ 0x1234)));
        assertEquals("ab", TextDecoder.decodePair("ab", (short) KeySource.value(), (short) KeySource.seed()));
        assertEquals("x", StringDecoder.unmask("x", (short) 1));
        CharCodec codec = CharCodec.of('a');
        assertEquals('a', codec.fromCode(codec.toCode('a')));
        assertEquals(0L, SaltKeys.keyLong());
    }

    @Test
    public void cursorsWalkTheCodePoints() {
        String text = "a\uD83D\uDE00b";
        CodePointReader reader = new CodePointReader(text);
        int[] codes = new int[text.length()];
        int count = 0;
        while (reader.hasNext()) {
            codes[count++] = reader.next();
        }
        assertEquals(text, new String(codes, 0, count));
        assertFalse(new StringCursor("").hasMore());
    }

    @Test
    public void shaPiecesAndDigest() throws Exception {
        byte[] data = "abc".getBytes(StandardCharsets.UTF_8);
        int[] words = WordCodec.toPaddedWords(data);
        assertEquals(16, words.length);
        assertEquals(0x61626380, words[0]);
        assertEquals(24, words[15]);
        assertArrayEquals(new byte[] {1, 2, 3, 4}, StringCodec.packWords(new int[] {0x01020304}));
        assertEquals(0b1110, MaskCodec.majority(0b1100, 0b1010, 0b0110));
        assertEquals(0b0111, ShiftCodec.choose(0b1100, 0b0100, 0b0011));
        assertEquals(0x3412, TextCodec.toUnsigned((short) 0x1234));
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(data), DigestUtil.digest(data));
        assertArrayEquals(new byte[] {1, 2, 3}, StringDecoderD.combine(new byte[] {1}, new byte[] {2, 3}));
        StringDecoderD.storeStringHash("kept");
        assertTrue(StringDecoderD.isChecksumValid("kept"));
        assertFalse(StringDecoderD.isChecksumValid("other"));
    }
}
