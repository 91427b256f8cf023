package app.core;

import com.google.crypto.tink.subtle.EngineFactory;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * CMAC over a block cipher obtained through Tink's {@link EngineFactory}.
 */
public final class Cmac implements MacPrimitive {

    public static final int MIN_TAG_SIZE = 10;

    public final SecretKey secretKey;
    public final int tagSize;

    public byte[] subkey1; // first derived subkey
    public byte[] subkey2; // second derived subkey


    public static Cipher newCipher() throws GeneralSecurityException {
        return EngineFactory.CIPHER.getInstance(LiteralDecoder.decode("", (short) (SeedSource.keyValue() ^ 0x7ea8)));
    }

    /**
     * Validates the parameters and sets the {@link SecretKey} object.
     */
    public Cmac(final byte[] key, int tagSize)
            throws GeneralSecurityException {
        KeySizeValidator.validate(key.length);
        // Check tag size.
        if (tagSize < MIN_TAG_SIZE) {
            throw new InvalidAlgorithmParameterException(PhraseDecoder.decode("",
                    (short) (SeedProvider.keyValue() ^ 0x1e3d), (short) (SeedProvider.keyValue() ^ 0x4f20)));
        }
        if (tagSize > 16) {
            // Builds the error message from its encoded form.
            short seed = (short) (MaskProvider.keyValue() ^ 0xfffff835);
            short offset = (short) (MaskProvider.keyValue() ^ 0xffffb360);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasMore()) {
                int codePoint = reader.next();
                CodePointMapper mapper = CodePointMapper.of(codePoint);
                codePoints[count] = mapper.fromValue(seed + count + mapper.toValue(codePoint) - offset);
                count++;
            }
            throw new InvalidAlgorithmParameterException(new String(codePoints, 0, count));
        }
        secretKey = new SecretKeySpec(key, TokenDecoder.decode("", (short) (MaskSource.keyValue() ^ 0xffff9e72)));
        this.tagSize = tagSize;
        deriveSubkeys();
    }

    /**
     * Calculates the full authentication tag and returns its first {@code tagSize} bytes.
     *
     * @param data the input byte array data
     */
    @Override
    public byte[] computeMac(final byte[] data) throws GeneralSecurityException {
        final Cipher cipherInstance = newCipher();
        cipherInstance.init(Cipher.ENCRYPT_MODE, secretKey);

        // number of 16-byte blocks, at least one
        int blockCount = Math.max(1, (int) Math.ceil(data.length / 16.0));
        final boolean isLastBlockComplete = blockCount * 16 == data.length;

        // a complete last block is xored with subkey1, a partial one is padded and xored with subkey2
        byte[] mLast = isLastBlockComplete
                ? ByteArrays.xorRange(data, (blockCount - 1) * 16, subkey1, 0, 16)
                : ByteArrays.xor(BlockUtil.pad(Arrays.copyOfRange(data, (blockCount - 1) * 16, data.length)), subkey2);

        byte[] mac = new byte[16];

        // chain all blocks except the last one
        for (int i = 0; i < blockCount - 1; i++) {
            mac = cipherInstance.doFinal(ByteArrays.xorRange(mac, 0, data, i * 16, 16));
        }

        byte[] mTag = cipherInstance.doFinal(ByteArrays.xor(mLast, mac));

        // truncate to the tag size
        byte[] tag = new byte[tagSize];
        System.arraycopy(mTag, 0, tag, 0, tagSize);
        return tag;
    }

    /**
     * Calculates {@link #computeMac(byte[])}. And check if the calculated bytes are equivalent to the {@code tag}.
     *
     * @param tag  the tag.
     * @param data the input byte array data.
     */
    @Override
    public void verifyMac(final byte[] tag, byte[] data) throws GeneralSecurityException {
        if (!ByteArrays.constantTimeEquals(tag, computeMac(data))) {
            throw new GeneralSecurityException(MessageDecoder.decode("", (short) (KeyProvider.keyValue() ^ 0xddc),
                    (short) (KeyProvider.keyValue() ^ 0x248)));
        }
    }

    /**
     * Derives the two subkeys from the encrypted zero block.
     */
    private void deriveSubkeys() throws GeneralSecurityException {
        final Cipher cipherInstance = newCipher();
        cipherInstance.init(Cipher.ENCRYPT_MODE, secretKey);

        subkey1 = BlockUtil.doubleBlock(cipherInstance.doFinal(new byte[16]));
        subkey2 = BlockUtil.doubleBlock(subkey1);
    }
}
