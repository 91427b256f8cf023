/*
 * Encrypts and decrypts byte arrays with a JCE Cipher obtained through Tink's EngineFactory, and
 * stores a fresh random IV in front of each ciphertext. The constructor checks the key size,
 * builds the SecretKeySpec, reads the block size from a cipher instance, and accepts an IV length
 * between IV_SIZE_BYTES and that block size. Both encrypt and decrypt call doCipher. doCipher pads
 * the IV with zeros up to the block size, initializes a new Cipher in the requested mode, and
 * requires the output length to equal the input length. The algorithm names and error messages are
 * rebuilt at run time from code points shifted by keyed offsets.
 */
package app.core;

import com.google.crypto.tink.subtle.EngineFactory;

import java.security.GeneralSecurityException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** Block cipher whose output is a random IV of {@code ivSize} bytes followed by the ciphertext. */
public final class IvPrefixedCipher implements ByteCipher {
    /**
     * Lower bound for the IV length the constructor accepts; the upper bound is the cipher's block
     * size.
     */
    public static final int IV_SIZE_BYTES = 12;
    public static final String ALGORITHM_NAME;
    public static final String KEY_ALGORITHM;
    public final SecretKeySpec keySpec;
    /**
     * Block size reported by the cipher instance created in the constructor; doCipher expands
     * every IV to this length.
     */
    public final int blockSize;
    /**
     * Number of IV bytes that encrypt writes in front of the output and that decrypt reads back;
     * it is fixed once the constructor succeeds.
     */
    public final int ivSize;

    static {
        // Each name character is the literal's code point value minus nameKey plus its index, so
        // the shift grows by one per position.
        short nameKey = (short) (SeedSource.seed() ^ (0x37450884 ^ 0x38d8876a ^ 0xf0626def));
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int n = 0;
        while (reader.hasNext()) {
            int cp = reader.next();
            GlyphCodec codec = GlyphCodec.of(cp);
            codes[n] = codec.toChar(codec.toValue(cp) - (nameKey + n));
            n++;
        }
        ALGORITHM_NAME = new String(codes, 0, n);
        int mask = MaskSource.mask() ^ 0x5832b5b7;
        // The key algorithm name is decoded with two shorts, both derived from KeySource.key().
        KEY_ALGORITHM = StringDecoder.unmaskPair("", (short) (KeySource.key() ^ (0x4c1149e7 ^ 0xb3eeecd1)),
                (short) (KeySource.key() ^ mask));
    }

    public IvPrefixedCipher(byte[] key, int ivSize) throws GeneralSecurityException {
        // Rejects unsupported key lengths before any cipher instance is created.
        KeyValidation.validateKeySize(key.length);
        String keyAlgorithm = TextDecoder.decode("", (short) (SeedSource.seed() ^ 0xffffa0c0));
        this.keySpec = new SecretKeySpec(key, keyAlgorithm);
        short transformKey = (short) (SaltSource.salt() ^ 0xfffffd5f);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int n = 0;
        while (reader.hasNext()) {
            int cp = reader.next();
            GlyphCodec codec = GlyphCodec.of(cp);
            codes[n] = codec.toChar(transformKey + transformKey + n + codec.toValue(cp));
            n++;
        }
        // Only the block size is kept from this instance; doCipher creates its own Cipher on every
        // call.
        this.blockSize = EngineFactory.CIPHER.getInstance(new String(codes, 0, n)).getBlockSize();
        // Example: with a block size of 16, an ivSize from 12 through 16 is kept, while 11 or 17
        // falls through to the exception built below.
        if (ivSize >= IV_SIZE_BYTES && ivSize <= this.blockSize) {
            this.ivSize = ivSize;
            return;
        }
        short messageKey = (short) (KeySource.key() ^ 0xffffc80c);
        short messageOffset = (short) (KeySource.key() ^ 0xfffff737);
        int[] messageCodes = new int["".length()];
        CodePointReader messageReader = new CodePointReader("");
        int mi = 0;
        while (messageReader.hasNext()) {
            int cp = messageReader.next();
            GlyphCodec codec = GlyphCodec.of(cp);
            messageCodes[mi] = codec.toChar(codec.toValue(cp) - (messageKey + mi) - messageOffset);
            mi++;
        }
        throw new GeneralSecurityException(new String(messageCodes, 0, mi));
    }

    @Override
    public byte[] encrypt(final byte[] in) throws GeneralSecurityException {
        // Guards the array size in.length + ivSize against int overflow; e.g. with ivSize 12, any
        // input longer than Integer.MAX_VALUE - 12 bytes is rejected.
        if (in.length > Integer.MAX_VALUE - ivSize) {
            throw new GeneralSecurityException(StringDecoder.unmask("",
                    (short) (KeySource.key() ^ 0xffff9e88)) + (Integer.MAX_VALUE - ivSize));
        }
        byte[] out = new byte[in.length + ivSize];
        // A new random IV is made for each call. It fills the first ivSize bytes of out, and
        // doCipher writes the ciphertext right after it.
        byte[] iv = NonceUtil.randomBytes(ivSize);
        System.arraycopy(iv, 0, out, 0, ivSize);
        doCipher(in, 0, in.length, out, ivSize, iv, true /* encrypt */);
        return out;
    }

    @Override
    public byte[] decrypt(final byte[] in) throws GeneralSecurityException {
        // Input shorter than the IV cannot hold the prefix; input exactly ivSize long decrypts to
        // an empty array.
        if (in.length < ivSize) {
            short messageKey = (short) (KeySource.key() ^ 0xffffcf6f);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int n = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                GlyphCodec codec = GlyphCodec.of(cp);
                codes[n] = codec.toChar((messageKey ^ n) + codec.toValue(cp));
                n++;
            }
            throw new GeneralSecurityException(new String(codes, 0, n));
        }
        byte[] iv = new byte[ivSize];
        System.arraycopy(in, 0, iv, 0, ivSize);

        byte[] output = new byte[in.length - ivSize];
        doCipher(in, ivSize, in.length - ivSize, output, 0, iv, false /* decrypt */);
        return output;
    }

    /**
     * Runs one whole-buffer operation: it creates a Cipher for the transformation name rebuilt
     * below, initializes it with keySpec and the padded IV, and writes the processed bytes into
     * out starting at outOff.
     */
    private void doCipher(final byte[] in, int inOff, int inLen, byte[] out, int outOff,
        final byte[] iv, boolean forEncryption) throws GeneralSecurityException {
        short transformKey = (short) (ShiftSource.shift() ^ 0xffffb553);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int n = 0;
        while (reader.hasNext()) {
            int cp = reader.next();
            GlyphCodec codec = GlyphCodec.of(cp);
            codes[n] = codec.toChar(codec.toValue(cp) - (transformKey ^ n));
            n++;
        }
        final Cipher cipher = EngineFactory.CIPHER.getInstance(new String(codes, 0, n));
        // The IV is zero-padded up to the block size.
        final byte[] expandedIv = new byte[blockSize];
        // Example: a 12-byte IV with a 16-byte block becomes the 12 IV bytes followed by four zero
        // bytes.
        System.arraycopy(iv, 0, expandedIv, 0, ivSize);
        AlgorithmParameterSpec params = new IvParameterSpec(expandedIv);

        if (forEncryption) {
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, params);
        } else {
            cipher.init(Cipher.DECRYPT_MODE, keySpec, params);
        }
        int written = cipher.doFinal(in, inOff, inLen, out, outOff);
        // encrypt and decrypt size their output buffers for exactly inLen bytes, so doFinal
        // returning any other count is treated as an error.
        if (written != inLen) {
            throw new GeneralSecurityException(TextDecoder.decodePair("",
                    (short) (SeedSource.seed() ^ 0xffffb430), (short) (SeedSource.seed() ^ 0xfffff63b)));
        }
    }
}
