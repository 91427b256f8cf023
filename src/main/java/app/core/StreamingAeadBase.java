/*
 * Implements the five channel and stream factory methods of StreamingAead2 by handing this object,
 * the given channel or stream, and the associated data to the matching encrypting or decrypting
 * wrapper class. The abstract methods are the only cipher-specific part. Subclasses define the
 * header, segment, nonce, key and derived key sizes, the key derivation object, and how a stream
 * key is built from bytes.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.SeekableByteChannel;
import java.nio.channels.WritableByteChannel;
import java.security.GeneralSecurityException;

public abstract class StreamingAeadBase implements StreamingAead2 {

    /**
     * Each factory call builds a new wrapper around the given channel or stream and adds no checks
     * of its own, so any argument validation rests with the wrapper constructors.
     */
    @Override
    public WritableByteChannel newEncryptingChannel(WritableByteChannel ciphertextChannel, byte[] aad) throws GeneralSecurityException, IOException {
        return new EncryptingChannel(this, ciphertextChannel, aad);
    }

    @Override
    public ReadableByteChannel newDecryptingChannel(ReadableByteChannel ciphertextChannel, byte[] aad) throws GeneralSecurityException, IOException {
        return new DecryptingChannel(this, ciphertextChannel, aad);
    }

    @Override
    public SeekableByteChannel newSeekableDecryptingChannel(SeekableByteChannel source, byte[] aad) throws GeneralSecurityException, IOException {
        return new SeekableDecryptingChannel(this, source, aad);
    }

    @Override
    public OutputStream newEncryptingStream(OutputStream ciphertextDestination, byte[] aad) throws GeneralSecurityException, IOException {
        return new EncryptingStream(this, ciphertextDestination, aad);
    }

    @Override
    public InputStream newDecryptingStream(InputStream ciphertextSource, byte[] aad) throws GeneralSecurityException, IOException {
        return new DecryptingStream(this, ciphertextSource, aad);
    }

    public abstract int getHeaderSize();

    public abstract spr deriveStreamKey(byte[] bytes) throws GeneralSecurityException;

    public abstract int getSegmentSize();

    public abstract int getNonceSize();

    public abstract int getKeySize();

    public abstract int getDerivedKeySize();

    public abstract jH getKeyDerivation() throws GeneralSecurityException;
}
