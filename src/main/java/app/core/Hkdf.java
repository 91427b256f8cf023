package app.core;

import com.google.crypto.tink.subtle.EngineFactory;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class Hkdf {
    /**
     * Derives size bytes from ikm in two steps, extract then expand, using the named HMAC. The
     * extract step keys the MAC with salt and hashes ikm into a pseudorandom key. The expand step
     * rekeys with that key and chains blocks until size bytes are filled.
     */
    public static byte[] hkdf(String macAlgorithm, byte[] ikm, byte[] salt, byte[] info, int size) throws GeneralSecurityException {
        Mac instance = EngineFactory.MAC.getInstance(macAlgorithm);
        // Expansion counts blocks in a single byte, so output is capped at 255 MAC lengths, e.g.
        // 8160 bytes for a 32-byte MAC.
        if (size > instance.getMacLength() * 255) {
            short key = (short) (KeyProviderF.key() ^ 0x3435);
            int[] codes = new int["".length()];
            CharCursor descend = new CharCursor("");
            int k = 0;
            while (descend.hasNext()) {
                int ch = descend.nextChar();
                CharDecoder decoder = CharDecoder.forChar(ch);
                codes[k] = decoder.fromCode(decoder.toCode(ch) - (k + key));
                k++;
            }
            throw new GeneralSecurityException(new String(codes, 0, k));
        }
        // A null or empty salt is replaced by a run of zero bytes as long as the MAC output.
        if (salt == null || salt.length == 0) {
            salt = new byte[instance.getMacLength()];
            instance.init(new SecretKeySpec(salt, macAlgorithm));
        } else {
            instance.init(new SecretKeySpec(salt, macAlgorithm));
        }
        Mac mac = instance;
        byte[] prk = mac.doFinal(ikm);
        byte[] result = new byte[size];
        mac.init(new SecretKeySpec(prk, macAlgorithm));
        int counter = 1;
        int offset = 0;
        byte[] previous = new byte[0];
        // Each block is HMAC(previous block, info, counter byte), starting from an empty block and
        // counter 1; with a 32-byte MAC, size 40 takes all of block 1 and the first 8 bytes of
        // block 2.
        while (true) {
            Mac mac2 = mac;
            mac2.update(previous);
            mac2.update(info);
            mac2.update((byte) counter);
            previous = mac2.doFinal();
            if (previous.length + offset >= size) {
                System.arraycopy(previous, 0, result, offset, size - offset);
                return result;
            }
            System.arraycopy(previous, 0, result, offset, previous.length);
            offset += previous.length;
            counter = counter + 1;
            mac = mac2;
        }
    }

    public static byte[] hkdfFromSharedSecret(byte[] ephemeralPublicKeyBytes, byte[] sharedSecret, String hmacAlgo, byte[] hkdfSalt, byte[] hkdfInfo, int keySizeInBytes) throws GeneralSecurityException {
        // The input key material is the ephemeral public key followed by the shared secret, and
        // this order changes the derived key.
        return hkdf(hmacAlgo, ByteArrays.concat(ephemeralPublicKeyBytes, sharedSecret), hkdfSalt, hkdfInfo, keySizeInBytes);
    }
}
