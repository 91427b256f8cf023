/*
 * Implements the shared encrypt and decrypt flow of a ChaCha20-style stream cipher, leaving
 * keystream block generation and nonce length to subclasses. Encryption draws a random nonce,
 * writes it ahead of the output, then XORs the plaintext with keystream blocks numbered from
 * initialCounter. Decryption reads the nonce back from the front of the input and applies the same
 * XOR. The key is length-checked and copied once at construction, and both directions size their
 * buffers by getNonceLength.
 */
package app.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

public abstract class ChaCha20Cipher implements ByteCipher {

    public final int initialCounter;

    public final KeyBytes key;

    public ChaCha20Cipher(byte[] key, int initialCounter) throws InvalidKeyException {
        // Keys must be exactly KEY_SIZE (32) bytes; any other length throws InvalidKeyException.
        if (key.length != KEY_SIZE) {
            // decode the error message
            short first = (short) (KeyProviderB.seed() ^ 0xffff9363);
            short second = (short) (KeyProviderB.seed() ^ 0xffffa688);
            int[] decoded = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int i = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharShifter shifter = CharShifter.of(codePoint);
                decoded[i] = shifter.fromIndex(shifter.toIndex(codePoint) - (first + i) + second);
                i++;
            }
            String message = new String(decoded, 0, i);
            throw new InvalidKeyException(message);
        }
        this.key = KeyBytes.copyFrom(key);
        this.initialCounter = initialCounter;
    }

    public abstract ByteBuffer createKeystreamBlock(byte[] nonce, int counter);

    public abstract int getNonceLength();

    @Override
    public byte[] encrypt(byte[] plaintext) throws GeneralSecurityException {
        // Guards the int addition in the allocation below, since nonce length plus plaintext
        // length must not pass Integer.MAX_VALUE.
        if (plaintext.length > Integer.MAX_VALUE - getNonceLength()) {
            throw new GeneralSecurityException(ChaCha20Provider.decode("", (short) (ShortKeySource.seed() ^ 0x11f9)));
        }
        ByteBuffer buffer = ByteBuffer.allocate(getNonceLength() + plaintext.length);
        encryptInto(buffer, plaintext);
        return buffer.array();
    }

    public void encryptInto(ByteBuffer output, byte[] plaintext) throws GeneralSecurityException {
        // The output needs room for the nonce plus one byte per plaintext byte; otherwise
        // IllegalArgumentException is thrown before anything is written.
        if (output.remaining() - getNonceLength() < plaintext.length) {
            // decode the error message
            short first = (short) (KeyProviderF.seed() ^ 0x7d4e);
            short second = (short) (KeyProviderF.seed() ^ 0x196b);
            int[] decoded = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int i = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharShifter shifter = CharShifter.of(codePoint);
                int index = shifter.toIndex(codePoint);
                short[] mask = ChaCha20Provider.MASK;
                decoded[i] = shifter.fromIndex((mask[i % mask.length] ^ first + first + i * second) + index);
                i++;
            }
            String message = new String(decoded, 0, i);
            throw new IllegalArgumentException(message);
        }
        byte[] nonce = NonceUtil.randomBytes(getNonceLength());
        output.put(nonce);
        processKeystream(nonce, output, ByteBuffer.wrap(plaintext));
    }

    @Override
    public byte[] decrypt(byte[] ciphertext) throws GeneralSecurityException {
        return decryptFrom(ByteBuffer.wrap(ciphertext));
    }

    public byte[] decryptFrom(ByteBuffer ciphertext) throws GeneralSecurityException {
        // Input shorter than a nonce can't hold one and throws, while an input that is exactly one
        // nonce long yields an empty array.
        if (ciphertext.remaining() < getNonceLength()) {
            throw new GeneralSecurityException(UnsafeUtil.decode("", (short) (KeyProviderD2.seed() ^ 0x25b2)));
        }
        byte[] nonce = new byte[getNonceLength()];
        ciphertext.get(nonce);
        ByteBuffer output = ByteBuffer.allocate(ciphertext.remaining());
        processKeystream(nonce, output, ciphertext);
        return output.array();
    }

    private void processKeystream(byte[] nonce, ByteBuffer output, ByteBuffer input) throws GeneralSecurityException {
        int inputSize = input.remaining();
        // One block beyond the full blocks is always run, and the last covers inputSize %
        // BLOCK_SIZE bytes. So 130 bytes give blocks of 64, 64 and 2 bytes, and 128 bytes give a
        // third block of 0 bytes.
        int numBlocks = (inputSize / BLOCK_SIZE) + 1;
        for (int i = 0; i < numBlocks; i++) {
            // Each block uses counter initialCounter + i, so encryption and decryption with the
            // same nonce and initial counter produce the same keystream.
            ByteBuffer keystreamBlock = createKeystreamBlock(nonce, initialCounter + i);
            if (i == numBlocks - 1) {
                ByteArrays.xorBuffers(output, input, keystreamBlock, inputSize % BLOCK_SIZE);
            } else {
                ByteArrays.xorBuffers(output, input, keystreamBlock, BLOCK_SIZE);
            }
        }
    }

    public static int[] toIntArray(ByteBuffer in) {
        // order() switches the caller's buffer to little-endian as a side effect. Each 4 bytes
        // then become one int word, and trailing bytes beyond a multiple of 4 are dropped.
        IntBuffer intBuf = in.order(ByteOrder.LITTLE_ENDIAN).asIntBuffer();
        int[] words = new int[intBuf.remaining()];
        intBuf.get(words);
        return words;
    }

    public static final int BLOCK_SIZE = 64;

    public static final int WORDS_PER_BLOCK = BLOCK_SIZE / 4;

    public static final int KEY_SIZE = 32;

    public static final int NONCE_SIZE = 8;

    public static final int[] EMPTY_WORDS = toIntArray(ByteBuffer.wrap(new byte[]{}));

    public static int rotateLeft(int v, int n) {
        // Shifting right by -n works because Java uses only the low 5 bits of an int shift count,
        // so it acts as 32 - n for n in 1..31.
        return ((v << n) | (v >>> -n));
    }
}
