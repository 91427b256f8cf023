/*
 * Wraps another serializer element so that what it writes is encrypted and what it reads is
 * decrypted, using a javax.crypto Cipher that createCipher makes fresh for each call. The
 * constructor builds the key spec once from the raw key bytes and an algorithm name worked out at
 * construction time. write sends the delegate's output through a CipherOutputStream into the
 * caller's writer, and read gives the delegate a reader over a CipherInputStream. copy skips the
 * cipher and goes straight to the delegate.
 */
package app.core;

import java.io.IOException;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.SecretKeySpec;

/**
 * CipherSerializer is a wrapper that encrypts and decrypts the data of a delegate serializer.
 *
 */
public class CipherSerializer extends ConfigurableElement {

    public final ConfigurableElement delegate;
    public final SecretKeySpec secretKey;

    public CipherSerializer(ConfigurableElement delegate, byte[] key) {
        this.delegate = delegate;
        // The algorithm name is rebuilt one character at a time. Each char is decoded by its
        // CharCodec, moved by shift plus its index minus offset, and re-encoded. Both keys come
        // from MaskSeed, so changing that seed changes the name.
        short shift = (short) (MaskSeed.value() ^ 0xffffba5f);
        short offset = (short) (MaskSeed.value() ^ 0xffff8e63);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[count] = codec.encode(shift + count + codec.decode(ch) - offset);
            count++;
        }
        String algorithm = new String(codes, 0, count);
        // One SecretKeySpec is built here and shared by every cipher this instance creates.
        secretKey = new SecretKeySpec(key, algorithm);
    }

    @Override
    public void write(SerializerContext ctx, final FieldWriter stream, Object object) {
        Cipher cipher = createCipher(Cipher.ENCRYPT_MODE);
        CipherOutputStream cos = new CipherOutputStream(stream, cipher);
        FieldWriter outputCipher = new PrimitiveOutputStream(this, cos, 256);
        delegate.write(ctx, outputCipher, object);
        // Flush first so that all of the delegate's buffered bytes reach the cipher stream before
        // close finishes the cipher.
        outputCipher.flush();
        try {
            // Closing the CipherOutputStream completes the cipher, which writes any final block,
            // and it also closes the caller's stream.
            cos.close();
        } catch (IOException e) {
            throw new DetailedException(e);
        }
    }

    @Override
    public Object read(SerializerContext ctx, FieldReader stream, Class type) {
        Cipher cipher = createCipher(Cipher.DECRYPT_MODE);
        CipherInputStream cis = new CipherInputStream(stream, cipher);
        // The delegate reads plaintext through a 256-sized buffer over the decrypting stream,
        // matching the buffer size used on the write side.
        FieldReader reader = new FieldReader(cis, 256);
        return delegate.read(ctx, reader, type);
    }

    @Override
    public Object copy(SerializerContext ctx, Object original) {
        // A copy needs no encryption, so the delegate's copy is returned as it is.
        return delegate.copy(ctx, original);
    }

    public Cipher createCipher(int opmode) {
        // The transformation comes from NameDecoder with two keys derived from ShiftSeed. Any
        // failure in getInstance or init, such as an unknown transformation or a key that does not
        // fit it, is rethrown as DetailedException.
        String transformation = NameDecoder.decode("", (short) (ShiftSeed.value() ^ 0x732f), (short) (ShiftSeed.value() ^ 0x3dd7));
        Cipher cipher;
        try {
            cipher = Cipher.getInstance(transformation);
            cipher.init(opmode, secretKey);
        } catch (Exception e) {
            throw new DetailedException(e);
        }
        return cipher;
    }
}
