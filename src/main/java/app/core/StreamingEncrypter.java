package app.core;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** Class that performs streaming encryption. */
public class StreamingEncrypter implements StreamingAead {
  /** The parameters used for this implementation. */
  public final StreamingParams params;
  /** The underlying cipher for this implementation. */
  public final Cipher cipher;
  /** The KeySpec for the derived encryption key. */
  public final SecretKeySpec encryptionKey;
  /** The underlying Mac primitive */
  public final Mac mac;
  /** The KeySpec for the derived Mac key. */
  public final SecretKeySpec macKey;
  /** The main part of the nonce used for the segments. */
  public final byte[] noncePrefix;
  /** The header of the ciphertext. */
  public ByteBuffer header;
  /** The number of the next segment to encrypt. */
  public int segmentNumber;


  public StreamingEncrypter(final StreamingParams streamingParams, byte[] aad) throws GeneralSecurityException {
    params = streamingParams;
    segmentNumber = 0;
    cipher = StreamingParams.createCipher();
    mac = StreamingParams.createMac(streamingParams);
    segmentNumber = 0;
    byte[] salt = StreamingParams.getSalt(streamingParams);
    noncePrefix = StreamingParams.getNoncePrefix(streamingParams);
    // Write the header: its length, the salt and the nonce prefix.
    header = ByteBuffer.allocate(streamingParams.getHeaderLength());
    header.put((byte) streamingParams.getHeaderLength());
    header.put(salt);
    header.put(noncePrefix);
    ((Buffer) header).flip();
    byte[] keyMaterial = StreamingParams.deriveKeyMaterial(streamingParams, salt, aad);
    encryptionKey = StreamingParams.createEncryptionKey(streamingParams, keyMaterial);
    macKey = StreamingParams.createMacKey(streamingParams, keyMaterial);
  }

  @Override
  public ByteBuffer getHeader() {
    return header.asReadOnlyBuffer();
  }


  @Override
  public synchronized void encryptSegment(
      ByteBuffer plaintext, boolean isLastSegment, ByteBuffer ciphertext)
      throws GeneralSecurityException {
    int startPos = ciphertext.position();
    // Compute the nonce for this segment
    byte[] nonce = StreamingParams.computeNonce(params, noncePrefix, segmentNumber, isLastSegment);

    IvParameterSpec params = new IvParameterSpec(nonce);
    cipher.init(Cipher.ENCRYPT_MODE, encryptionKey, params);

    // Encrypt
    segmentNumber++;
    cipher.doFinal(plaintext, ciphertext);

    // Compute the tag
    ByteBuffer tmpCiphertext = ciphertext.duplicate();
    ((Buffer) tmpCiphertext).flip();
    ((Buffer) tmpCiphertext).position(startPos);
    mac.init(macKey);
    mac.update(nonce);
    mac.update(tmpCiphertext);
    byte[] tag = mac.doFinal();

    ciphertext.put(tag, 0, StreamingParams.getTagSize(this.params));
  }

  @Override
  public synchronized void encryptSegmentSplit(
      ByteBuffer part1, ByteBuffer part2, boolean isLastSegment, ByteBuffer ciphertext)
      throws GeneralSecurityException {
    int startPos = ciphertext.position();
    // Compute the nonce for this segment
    byte[] nonce = StreamingParams.computeNonce(params, noncePrefix, segmentNumber, isLastSegment);

    IvParameterSpec params = new IvParameterSpec(nonce);
    cipher.init(Cipher.ENCRYPT_MODE, encryptionKey, params);

    // Encrypt
    segmentNumber++;
    cipher.update(part1, ciphertext);
    cipher.doFinal(part2, ciphertext);

    // Compute the tag
    ByteBuffer tmpCiphertext = ciphertext.duplicate();
    ((Buffer) tmpCiphertext).flip();
    ((Buffer) tmpCiphertext).position(startPos);
    mac.init(macKey);
    mac.update(nonce);
    mac.update(tmpCiphertext);
    byte[] tag = mac.doFinal();

    ciphertext.put(tag, 0, StreamingParams.getTagSize(this.params));
  }

  @Override
  public synchronized int getSegmentNumber() {
    return segmentNumber;
  }
}
