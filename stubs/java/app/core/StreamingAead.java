// Stands for Tink 1.2's com.google.crypto.tink.subtle.StreamSegmentEncrypter under the name the AES-CTR-HMAC segment
// encrypter copy (StreamingEncrypter) implements; written as an interface of its own because the copy names two of
// the four members otherwise (encryptSegmentSplit for the two-part encryptSegment, getSegmentNumber for
// getEncryptedSegments). Nothing in the tree calls them; they are the members the copy overrides.
package app.core;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public interface StreamingAead {
    ByteBuffer getHeader();

    void encryptSegment(ByteBuffer plaintext, boolean isLastSegment, ByteBuffer ciphertext)
            throws GeneralSecurityException;

    void encryptSegmentSplit(ByteBuffer part1, ByteBuffer part2, boolean isLastSegment, ByteBuffer ciphertext)
            throws GeneralSecurityException;

    int getSegmentNumber();
}
