// Stands for com.google.crypto.tink.streamingaead.ReadableByteChannelDecrypter (package-private in the library) as
// StreamingAeadWrapper names it: a channel that decrypts with whichever primitive of the set matches the ciphertext,
// trying each raw primitive over a rewindable channel (the library's RewindableReadableByteChannel).
package app.core;

import com.google.crypto.tink.subtle.RewindableReadableByteChannel;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.security.GeneralSecurityException;

public final class ReadableDecryptingChannel implements ReadableByteChannel {
    private final PrimitiveSet<StreamingAead2> primitives;
    private final RewindableReadableByteChannel ciphertextChannel;
    private final byte[] associatedData;
    private boolean attemptedMatching = false;
    private ReadableByteChannel matchingChannel = null;

    public ReadableDecryptingChannel(PrimitiveSet<StreamingAead2> primitives, ReadableByteChannel ciphertextChannel,
            byte[] associatedData) {
        this.primitives = primitives;
        this.ciphertextChannel = new RewindableReadableByteChannel(ciphertextChannel);
        this.associatedData = associatedData.clone();
    }

    @Override
    public synchronized int read(ByteBuffer dst) throws IOException {
        if (dst.remaining() == 0) {
            return 0;
        }
        if (matchingChannel != null) {
            return matchingChannel.read(dst);
        }
        if (attemptedMatching) {
            throw new IOException();
        }
        attemptedMatching = true;
        try {
            for (PrimitiveEntry<StreamingAead2> entry : primitives.getRawPrimitives()) {
                try {
                    ReadableByteChannel attempted =
                            entry.getPrimitive().newDecryptingChannel(ciphertextChannel, associatedData);
                    int result = attempted.read(dst);
                    if (result > 0) {
                        matchingChannel = attempted;
                        ciphertextChannel.disableRewinding();
                    } else if (result == 0) {
                        // Not enough ciphertext yet to tell whether this key matches: try again on the next read.
                        ciphertextChannel.rewind();
                        attemptedMatching = false;
                    }
                    return result;
                } catch (IOException | GeneralSecurityException e) {
                    ciphertextChannel.rewind();
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        throw new IOException();
    }

    @Override
    public synchronized void close() throws IOException {
        ciphertextChannel.close();
    }

    @Override
    public synchronized boolean isOpen() {
        return ciphertextChannel.isOpen();
    }
}
