/*
 * Presents a set of streaming AEAD primitives as one. Both encrypt methods always go through the
 * primary primitive, while each decrypting channel or stream is given the whole set along with the
 * ciphertext source and associated data. The constructor rejects a set with no primary, so the
 * encrypt methods can use getPrimary without a null check.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.SeekableByteChannel;
import java.nio.channels.WritableByteChannel;
import java.security.GeneralSecurityException;

public final class StreamingAeadWrapper implements StreamingAead2 {
    public PrimitiveSet<StreamingAead2> primitiveSet;

    public StreamingAeadWrapper(PrimitiveSet<StreamingAead2> primitiveSet) throws GeneralSecurityException {
        if (primitiveSet.getPrimary() == null) {
            throw new GeneralSecurityException(HashUtils.decryptString("", (short) (SaltSource.value() ^ 0xffffc8bc)));
        }
        this.primitiveSet = primitiveSet;
    }

    @Override // app.core.StreamingAead2
    public WritableByteChannel newEncryptingChannel(WritableByteChannel ct, byte[] associatedData) throws GeneralSecurityException, IOException {
        return this.primitiveSet.getPrimary().getPrimitive().newEncryptingChannel(ct, associatedData);
    }

    @Override // app.core.StreamingAead2
    public ReadableByteChannel newDecryptingChannel(ReadableByteChannel ct, byte[] associatedData) throws GeneralSecurityException, IOException {
        // Passing the full set, not just the primary, leaves the choice of primitive to the
        // decrypting channel.
        return new ReadableDecryptingChannel(this.primitiveSet, ct, associatedData);
    }

    @Override // app.core.StreamingAead2
    public SeekableByteChannel newSeekableDecryptingChannel(SeekableByteChannel ct, byte[] associatedData) throws GeneralSecurityException, IOException {
        return new SeekableDecryptingChannel(this.primitiveSet, ct, associatedData);
    }

    @Override // app.core.StreamingAead2
    public InputStream newDecryptingStream(InputStream ciphertextSource, byte[] associatedData) throws GeneralSecurityException, IOException {
        return new DecryptingInputStream(this.primitiveSet, ciphertextSource, associatedData);
    }

    @Override // app.core.StreamingAead2
    public OutputStream newEncryptingStream(OutputStream ct, byte[] associatedData) throws GeneralSecurityException, IOException {
        // Matches newEncryptingChannel for streams: the primary primitive alone produces the
        // ciphertext.
        return this.primitiveSet.getPrimary().getPrimitive().newEncryptingStream(ct, associatedData);
    }
}
