/*
 * Builds ciphers from a caller-supplied key and IV, either to wrap an input stream or to transform
 * a byte array in one call. Each method recovers its algorithm and transformation names at run
 * time. It does this with a per-character loop over an encoded string, using shorts derived from
 * key-source values, then initializes a Cipher with the key and IV. newCipherStream also
 * reflectively constructs a stream class from decoded names, passing it the source stream and the
 * initialized cipher. The methods share no state, so they can be called in any order.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CipherStreams {

    /**
     * Wraps in so that reads from the returned stream pass through a cipher set to decrypt. Any
     * failure, including a checked exception from the reflected constructor, comes out as an
     * IOException carrying only the message.
     */
    public static InputStream newCipherStream(InputStream in, byte[] key, byte[] iv) throws IOException {
        try {
            IvParameterSpec iv_par  = new IvParameterSpec(iv);
            SecretKeySpec key_spec  = new SecretKeySpec(key,
                    TextDecoder.decode("", (short) (AlgorithmKeySource.key() ^ (0x66631d1 ^ 0x6663ebf))));
            // decode the cipher transformation name
            short base = (short) (ShortKeySource.key() ^ (0x60512f2c ^ 0x9fae8596));
            // base and step come from the same key value XORed with different constants, so a
            // change in that key shifts every decoded character.
            short step = (short) (ShortKeySource.key() ^ (0x25886c96 ^ 0xda77d7d1));
            // The array is sized to the string's char length. count ends at the number of code
            // points, which is smaller when characters lie outside the BMP, hence new
            // String(codePoints, 0, count).
            int[] codePoints = new int["".length()];
            CodePointIterator chars = new CodePointIterator("");
            int count = 0;
            while (chars.hasNext()) {
                int codePoint = chars.next();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                short[] table = StringCodec.KEY_TABLE;
                // + binds tighter than ^, so the table entry is XORed with base + base + count *
                // step. For example, with a table of 5 entries, position 7 uses table[2] ^ (2 *
                // base + 7 * step).
                codePoints[count] = codec.encode((table[count % table.length] ^ base + base + count * step) + decoded);
                count++;
            }
            Cipher cipher = Cipher.getInstance(new String(codePoints, 0, count));
            // The key spec and IV must match those used when the data was encrypted, or reads fail
            // or yield wrong bytes.
            cipher.init(Cipher.DECRYPT_MODE, key_spec, iv_par);
            Class<?> clazz = Class.forName(
                    StringCodec.decode("", (short) (ClassKeySource.key() ^ (0xf2d4582 ^ 0xf2d5b68))));
            // Parameter types are listed in the same order as the arguments array below: first the
            // type the source stream is passed as, then the type the cipher is passed as.
            Class<?>[] fparams = new Class<?>[2];
            // decode the name of the first constructor parameter type
            short offset = (short) (ParameterKeySource.key() ^ (0x24a98424 ^ 0x24a9bfa8));
            short shift = (short) (ParameterKeySource.key() ^ (0x674d0b37 ^ 0x674d7909));
            int[] nameCodePoints = new int["".length()];
            CodePointIterator nameChars = new CodePointIterator("");
            int nameLength = 0;
            while (nameChars.hasNext()) {
                int codePoint = nameChars.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Character i is shifted by offset + i + shift, so equal encoded characters decode
                // differently at different positions.
                nameCodePoints[nameLength] = codec.encode(offset + nameLength + codec.decode(codePoint) + shift);
                nameLength++;
            }
            fparams[0] = Class.forName(new String(nameCodePoints, 0, nameLength));
            fparams[1] = Class.forName(
                    NameDecoder.decode("", (short) (AlgorithmKeySource.key() ^ (0xfee57b2 ^ 0xfee74d6))));
            Object[] arguments = new Object[2];
            arguments[0] = in;
            arguments[1] = cipher;
            // getConstructor finds only public constructors, so the decoded class must declare a
            // public one with exactly these two parameter types.
            Constructor ctor = clazz.getConstructor(fparams);
            Object inst;
            try {
                ctor.setAccessible(true);
                inst = ctor.newInstance(arguments);
            } catch (InvocationTargetException e) {
                // report the constructor's own failure instead of the reflection wrapper
                throw rethrow(e.getCause());
            }

            return (InputStream) inst;
        } catch (Exception e) {
            // Every exception from the steps above, checked or not, becomes an IOException with
            // the same message.
            throw new IOException(e.getMessage());
        }
    }

    /**
     * Each call builds a fresh Cipher and finishes in one doFinal, so nothing carries between
     * calls. Checked crypto exceptions pass straight to the caller.
     */
    public static byte[] encrypt(byte[] data, byte[] thisSessionKey, byte[] thisIV) throws UnsupportedEncodingException,
            NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException,
            InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        IvParameterSpec iv_par =  new IvParameterSpec(thisIV);
        final int seed = KeyProviderE.key() ^ (0x5819c49 ^ 0xaeae5974);
        String key_alg =  StringCodec.unmask("", (short) (AlgorithmKeySource.key() ^ seed));
        SecretKeySpec key_spec = new SecretKeySpec(
                thisSessionKey, key_alg );
        // decode the cipher transformation name
        short base = (short) (KeySource.key() ^ (0x572bde44 ^ 0x572be2f1));
        short step = (short) (KeySource.key() ^ (0x6b4b36e2 ^ 0x6cd1fa7 ^ 0x6d860a1e));
        int[] codePoints = new int["".length()];
        CodePointIterator chars = new CodePointIterator("");
        int count = 0;
        while (chars.hasNext()) {
            int codePoint = chars.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Character i becomes decoded - (base + i) + step. For example, with base 3 and step
            // 5, position 2 is shifted by -3 - 2 + 5 = 0.
            codePoints[count] = codec.encode(codec.decode(codePoint) - (base + count) + step);
            count++;
        }
        Cipher cipher = Cipher.getInstance(new String(codePoints, 0, count));
        cipher.init(Cipher.ENCRYPT_MODE, key_spec, iv_par);
        return cipher.doFinal(data);
    }
    /**
     * Runs data through a fresh Cipher built from the session key and IV in one doFinal. The mode
     * passed to init is computed from a key-source value rather than named.
     */
    public static byte[] decrypt(byte[] data, byte[] thisSessionKey, byte[] thisIV) throws UnsupportedEncodingException,
        NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException,
        InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        IvParameterSpec iv_par =  new IvParameterSpec(thisIV);
        final int seed = KeySource.key() ^ 0x42a1af2a;
        final int mixSeed = ShortKeySource.key() ^ (0x47777cd1 ^ 0xfba9560e);
        // decode the key algorithm name
        short base = (short) (KeyProviderE.key() ^ seed);
        short step = (short) (KeyProviderE.key() ^ mixSeed);
        int[] codePoints = new int["".length()];
        CodePointIterator chars = new CodePointIterator("");
        int count = 0;
        while (chars.hasNext()) {
            int codePoint = chars.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Java groups this shift as (count * step) ^ base, so at position 0 the shift is just
            // base.
            codePoints[count] = codec.encode(codec.decode(codePoint) - (count * step ^ base));
            count++;
        }
        String key_alg =  new String(codePoints, 0, count);
        SecretKeySpec key_spec = new SecretKeySpec(
                thisSessionKey, key_alg );
        final int transformationSeed = ShortKeySource.key() ^ 0xbcde3a8f;
        Cipher cipher = Cipher.getInstance(
                StringCodec.unscramble("", (short) (ShortKeySource.key() ^ transformationSeed)));
        // The mode integer must evaluate to one of Cipher's mode constants, or init rejects it.
        cipher.init(KeySource.key() ^ (0x7b19280f ^ 0xc647339f), key_spec, iv_par);
        return cipher.doFinal(data);
    }

    // throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the throwable is thrown unchanged, checked or not. The return
        // type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
