/*
 * Static helpers for keyed string decoding, in-place byte XOR, a candidate check, a float
 * threshold test, a shared input field and block padding. None of them keeps state of its own.
 * They read keys and settings from other classes, and only setInputField writes anything outside
 * its arguments.
 */
package app.core;

import android.widget.EditText;

import java.nio.ByteBuffer;
import java.nio.IntBuffer;

public class CipherStringsE {
    /**
     * Each code point is turned into a value by its CharDecoder, shifted down by a mask and turned
     * back. The mask mixes the position, both keys and a byte taken cyclically from
     * StringDecoder.keyTable.
     */
    public static String decodeString(String input, short key1, short key2) {
        int[] decoded = new int[input.length()];
        int outIndex = 0;
        CharCursor cursor = new CharCursor(input);
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            int extracted = decoder.toValue(codePoint);
            int keyByte = StringDecoder.keyTable[outIndex % StringDecoder.keyTable.length];
            // Addition binds tighter than XOR, so this is ((outIndex * key2) + key1) ^ keyByte;
            // for outIndex 2, key2 3 and key1 5 that is 11 ^ keyByte.
            int keyMask = (outIndex * key2) + key1 ^ keyByte;
            int finalChar = decoder.fromValue(extracted - keyMask);
            decoded[outIndex] = finalChar;
            outIndex++;
        }
        return new String(decoded, 0, outIndex);
    }
    public static void xorInto(
            byte[] key, int keyOffset,
            byte[] key2, int keyOffset2,
            int length) {

        // For key {1,2} and key2 {3,3} with offsets 0 and length 2, key becomes {2,1}. Offsets
        // past the end throw part way through, leaving the earlier bytes changed.
        for (int i = 0; i < length; i++) {
            key[keyOffset + i] ^= key2[keyOffset2 + i];
        }
    }

    public static boolean matchesSecret(String candidate) {
        String secret = Settings2.value;
        int initialKey = KeyProviderE.key() ^ 0x54d0729e;
        int encryptedKey = KeyProviderB.key();
        int finalKey = initialKey ^ encryptedKey;
        String suffix = StringDecoderA.decode(",0/%1", (short) finalKey);

        // The target is Settings2.value followed by a suffix decoded with the XOR of two provider
        // keys. A null candidate throws here.
        return candidate.equals(secret + suffix);
    }

    public static boolean isAboveThreshold(float value) {
        // The test is strict, so a value equal to Defaults3.scale gives false.
        return value > Defaults3.scale;
    }

    public static void setInputField(EditText field) {
        // The field is kept in a static slot, so each call replaces the one stored before.
        InputHolder.field = field;
    }

    // Pads the message into 64-byte blocks: data, a 0x80 marker and the 64-bit length at the end
    public static int[] padMessage(byte[] buf) {
        final int CHUNK_BYTES = 64;

        int rem = buf.length % CHUNK_BYTES;

        int fullWords = buf.length / CHUNK_BYTES;
        int wordsPerChunk = KeyProviderE.key() ^ 0xab2fb349;

        // The last block needs room for the leftover bytes, the 0x80 byte and 8 length bytes. For
        // example, 70 bytes leave 6, and 6+9 fits, giving 2 blocks (32 ints). 60 bytes need 69, so
        // they spill over and also give 2 blocks.
        if ((rem + 1 + 8) > CHUNK_BYTES) {
            fullWords += 2;
        } else {
            fullWords += 1;
        }

        int totalWords = fullWords * 16;
        IntBuffer words = IntBuffer.allocate(totalWords);

        int wordStep = 4;
        ByteBuffer wrappedBuf = ByteBuffer.wrap(buf);
        for (int i = 0; i < buf.length / wordStep; i++) {
            int nextInt = wrappedBuf.getInt();
            words.put(nextInt);
        }

        int wordBytes = 4;
        ByteBuffer partialWord = ByteBuffer.allocate(wordBytes);
        // The 0 to 3 leftover bytes are followed by 0x80 and then zeros; with no leftover bytes
        // the word is 0x80000000.
        partialWord.put(wrappedBuf);
        byte pad = (byte) 0x80;
        partialWord.put(pad);
        partialWord.rewind();
        words.put(partialWord.getInt());

        // High half then low half go wordsPerChunk ints before the end, and the ints between stay
        // zero.
        words.position(words.capacity() - wordsPerChunk);
        long msgBitLen1 = 0x60e29a3aec3df4b0L ^ 0xa648dceeb70f6aa5L;
        long msgBitLen2 = LongKeyProvider.longKey();
        long finalBitLen = msgBitLen1 ^ msgBitLen2;
        long bitSize = buf.length * finalBitLen;

        int highBits = (int) (bitSize >>> 32);

        words.put(highBits);
        words.put((int) bitSize);

        return words.array();
    }
}
