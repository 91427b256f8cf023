/*
 * Implements authenticated encryption on top of a block cipher. The constructor checks the IV size
 * and key length, builds the key, and encrypts a zero block to derive two subkeys that omac uses
 * to mask the last block of each MAC input. encrypt draws a random IV and computes three tweaked
 * MACs: tweak 0 over the IV, 1 over the associated data and 2 over the ciphertext body. The
 * plaintext is encrypted with a second cipher whose IV is the tweak-0 MAC, and the XOR of the
 * three MACs is appended as the tag. decrypt recomputes the same MACs and decrypts the body only
 * once the stored tag matches.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.AEADBadTagException;
import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** EAX authenticated encryption with associated data. */
public final class EaxCipher implements Aead {
  /**
   * Both sizes are 16 bytes: MAC blocks, subkeys and the appended tag all have this length, and
   * the tag takes the first TAG_SIZE bytes of each MAC.
   */
  public static final int BLOCK_SIZE = 16;
  public static final int TAG_SIZE = 16;

  public final SecretKeySpec key;
  /**
   * Either 12 or 16, and it sets how many leading bytes of every ciphertext hold the IV.
   */
  public final int ivSize;
  /**
   * Both subkeys are derived once per key. subkeyL is the doubled encryption of a zero block and
   * masks a final full block. subkeyLDouble is subkeyL doubled again and masks a padded partial
   * block.
   */
  public final byte[] subkeyL;
  public final byte[] subkeyLDouble;

  public EaxCipher(final byte[] key, int ivSize)
      throws GeneralSecurityException {
    // Any other IV length is rejected before the key is looked at.
    if (ivSize != 12 && ivSize != 16) {
      throw new IllegalArgumentException(MaskedText.decode("", (short) (MaskSeed.value() ^ 0x43c1), (short) (MaskSeed.value() ^ 0x4629)));
    }
    this.ivSize = ivSize;
    CryptoHelper.validateKeySize(key.length);
    // The algorithm name passed to SecretKeySpec is built here one code point at a time through
    // GlyphCodec, each adjusted by the mask and its index.
    short keyNameMask = (short) (ShiftSeed.value() ^ 0x7e56);
    int[] keyNameChars = new int["".length()];
    CodePointReader keyNameReader = new CodePointReader("");
    int keyNameLength = 0;
    while (keyNameReader.hasNext()) {
      int ch = keyNameReader.next();
      GlyphCodec codec = GlyphCodec.of(ch);
      keyNameChars[keyNameLength] = codec.charOf((keyNameMask ^ keyNameLength) + codec.valueOf(ch));
      keyNameLength++;
    }
    this.key = new SecretKeySpec(key, new String(keyNameChars, 0, keyNameLength));

    short cipherNameMask = (short) (ShiftSeed.value() ^ 0x3650);
    int[] cipherNameChars = new int["".length()];
    CodePointReader cipherNameReader = new CodePointReader("");
    int cipherNameLength = 0;
    while (cipherNameReader.hasNext()) {
      int ch = cipherNameReader.next();
      GlyphCodec codec = GlyphCodec.of(ch);
      int value = codec.valueOf(ch);
      short[] table = StringDecoder.table;
      cipherNameChars[cipherNameLength] = codec.charOf((table[cipherNameLength % table.length] ^ cipherNameMask + cipherNameMask + cipherNameLength) + value);
      cipherNameLength++;
    }
    // This cipher is initialised without an IV and encrypts the single zero block below, and that
    // output seeds both subkeys.
    Cipher blockCipher = Cipher.getInstance(new String(cipherNameChars, 0, cipherNameLength));
    blockCipher.init(Cipher.ENCRYPT_MODE, this.key);
    byte[] block = blockCipher.doFinal(new byte[BLOCK_SIZE]);

    // Subkeys are successive doublings of the encrypted zero block.
    subkeyL = doubleBlock(block);

    subkeyLDouble = doubleBlock(subkeyL);
  }

  /** XORs two equally sized blocks and returns the result in a new array */
  public static byte[] xorBlocks(final byte[] block1, final byte[] block2) {
    int length = block1.length; // assume block1.length == block2.length
    byte[] result = new byte[length];
    for (int i = 0; i < length; i++) {
      result[i] = (byte) (block1[i] ^ block2[i]);
    }
    return result;
  }

  // Doubling in GF(2^128).
  public static byte[] doubleBlock(final byte[] block) {
    // Shifts the 16 bytes left by one bit as one big-endian number: each byte gets its own bits
    // shifted up plus the top bit of the next byte. If the top bit of byte 0 falls off, 0x87 is
    // XORed into the last byte. Example: a block whose only set bit is 0x80 in byte 0 becomes all
    // zeros except 0x87 in byte 15. The input needs at least 16 bytes.
    byte result[] = new byte[BLOCK_SIZE];
    for (int i = 0; i < (BLOCK_SIZE-1); i++) {
      result[i] = (byte) (((block[i] << 1) ^ ((block[i + 1] & 0xff) >>> 7)) & 0xff);
    }
    result[BLOCK_SIZE-1] = (byte) ((block[BLOCK_SIZE-1] << 1) ^ ((block[0] & 0x80) != 0 ? 0x87 : 0));
    return result;
  }

  // Masks the last block; a partial block is padded with 0x80 first.
  private byte[] cmac(final byte[] block) {
    // omac passes 1 to 16 bytes here and never an empty tail. Exactly 16 bytes are XORed with
    // subkeyL. A shorter tail is XORed into a copy of subkeyLDouble and marked with 0x80 right
    // after its last byte, so a 5-byte tail gets 0x80 at index 5.
    if (block.length == BLOCK_SIZE) {
      return xorBlocks(block, subkeyL);
    } else {
      byte[] padded = Arrays.copyOf(subkeyLDouble, BLOCK_SIZE);

      for (int j = 0; j < block.length; j++) {
        padded[j] ^= block[j];
      }
      padded[block.length] ^= (byte) 0x80;
      return padded;
    }
  }

  /**
   * MACs data[offset, offset+length) behind a 16-byte block that is zero except for the tweak t in
   * its last byte, so tweaks 0, 1 and 2 give separate MACs under one key. The cipher must already
   * be initialised for encryption with the key.
   */
  private byte[] omac(Cipher cipher, int t, final byte[] data, int offset, int length)
      throws IllegalBlockSizeException, BadPaddingException {
    byte[] buf = new byte[BLOCK_SIZE];
    buf[BLOCK_SIZE - 1] = (byte) t;
    if (length == 0) {
      // An empty input is the tagged block masked with subkeyL.
      return cipher.doFinal(xorBlocks(buf, subkeyL));
    }
    // The tweak block is the first block of the chain, so its encryption seeds prev.
    byte[] prev = cipher.doFinal(buf);

    // Each full block is chained before moving onto the next one.
    int start = 0;
    // The strict > keeps the last block, even a full one, out of the loop so it can be masked. For
    // example, 32 bytes chain one block here and leave 16 for subkeyL, while 20 bytes leave a
    // 4-byte padded tail.
    while (length - start > BLOCK_SIZE) { // Full block
      for (int j = 0; j < BLOCK_SIZE; j++) {
        prev[j] ^= data[offset + start + j];
      }
      prev = cipher.doFinal(prev);
      start += BLOCK_SIZE;
    }

    // The last block, full or partial, is masked before the final encryption.
    byte partialBlock[] = cmac(Arrays.copyOfRange(data, start+offset, offset+length));
    return cipher.doFinal(xorBlocks(prev, partialBlock));
  }

  @Override
  public byte[] encrypt(final byte[] plaintext, final byte[] associatedData)
      throws GeneralSecurityException {
    byte[] aad = associatedData;
    // Rejects lengths where ivSize + plaintext + TAG_SIZE would pass Integer.MAX_VALUE, so the
    // array size below cannot overflow.
    if (plaintext.length > Integer.MAX_VALUE - ivSize - TAG_SIZE) {
        throw new GeneralSecurityException(Mathx.decodeShiftedString("", (short) (StepSeed.value() ^ 0xffffd90b), (short) (StepSeed.value() ^ 0xffff8eb5)));
    }
    // The output is laid out as IV, then a body as long as the plaintext, then the 16-byte tag.
    // For example, a 5-byte plaintext with a 12-byte IV gives 33 bytes, with the tag at offset 17.
    byte[] ciphertext = new byte[ivSize + plaintext.length + TAG_SIZE];
    // A fresh random IV is drawn on each call and stored at the front of the output so decrypt can
    // read it back.
    byte[] iv = NonceUtil.randomBytes(ivSize);
    System.arraycopy(iv, 0, ciphertext, 0, ivSize);
    short macNameMask = (short) (OffsetSeed.value() ^ 0xffffd4fb);
    int[] macNameChars = new int["".length()];
    CodePointReader macNameReader = new CodePointReader("");
    int macNameLength = 0;
    while (macNameReader.hasNext()) {
      int ch = macNameReader.next();
      GlyphCodec codec = GlyphCodec.of(ch);
      macNameChars[macNameLength] = codec.charOf(codec.valueOf(ch) - (macNameMask + macNameMask + macNameMask + macNameLength));
      macNameLength++;
    }
    // Cipher instance to generate OMAC(iv, 0)
    Cipher cipher = Cipher.getInstance(new String(macNameChars, 0, macNameLength));
    cipher.init(Cipher.ENCRYPT_MODE, key);
    byte[] omacResult =
        omac(cipher, 0, iv, 0, iv.length);

    // OMAC of the associated data
    if(aad == null ) {
      aad = new byte[0];
    }
    byte[] ad = omac(cipher, 1, aad, 0, aad.length);

    short streamNameMask = (short) (ShiftSeed.value() ^ 0x72db);
    int[] streamNameChars = new int["".length()];
    CodePointReader streamNameReader = new CodePointReader("");
    int streamNameLength = 0;
    while (streamNameReader.hasNext()) {
      int ch = streamNameReader.next();
      GlyphCodec codec = GlyphCodec.of(ch);
      streamNameChars[streamNameLength] = codec.charOf(codec.valueOf(ch) - (streamNameMask + streamNameMask + streamNameLength));
      streamNameLength++;
    }
    Cipher streamCipher = Cipher.getInstance(new String(streamNameChars, 0, streamNameLength));
    // The IV of the payload cipher is the tweak-0 MAC of the IV, not the IV itself, and decrypt
    // rebuilds it the same way.
    streamCipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(omacResult));
    // The encrypted body is written straight after the IV inside the output array.
    streamCipher.doFinal(plaintext, 0, plaintext.length, ciphertext, ivSize);

    // The tweak-2 MAC covers the ciphertext just written, not the plaintext.
    byte[] payloadMac = omac(cipher, 2, ciphertext, ivSize, plaintext.length);

    // The tag is the byte-wise XOR of the three MACs, placed after the body.
    int ciphertextIndex = plaintext.length + ivSize;
    for (int i = 0; i < TAG_SIZE-0; i++) {
      ciphertext[ciphertextIndex + i] = (byte) (ad[i] ^ omacResult[i] ^ payloadMac[i]);
    }
    return ciphertext;
  }

  @Override
  public byte[] decrypt(final byte[] ciphertext, final byte[] associatedData)
      throws GeneralSecurityException {
    byte[] aad = associatedData;
    // Splits the input into IV, body and tag from the fixed sizes. Input shorter than ivSize + 16
    // gives a negative body size and is rejected; for example, 20 bytes with a 12-byte IV gives
    // -8.
    int macOffset = ciphertext.length - TAG_SIZE;
    int bodySize = macOffset - ivSize;
    if (bodySize < 0) {
      throw new GeneralSecurityException(ShiftedText.decode("", (short) (StepSeed.value() ^ 0xffffd041), (short) (StepSeed.value() ^ 0xffff86c0)));
    }
    Cipher cipher = Cipher.getInstance(ScrambledText.decode("", (short) (RotationSeed.value() ^ 0xffffbd8a), (short) (RotationSeed.value() ^ 0xffffc6fe)));
    cipher.init(Cipher.ENCRYPT_MODE, key);
    // These are the same three tweaked MACs as in encrypt, taken over the stored IV, the
    // associated data and the stored body.
    byte[] omacResult = omac(cipher, 0, ciphertext, 0, ivSize);
    if(aad == null ) {
      aad = new byte[0];
    }
    byte[] associatedDataResult = omac(cipher, 1, aad, 0, aad.length);
    byte[] payloadMac = omac(cipher, 2, ciphertext, ivSize, bodySize);
    int result = 0;
    // Differences in all 16 tag bytes are ORed together without stopping at the first mismatch, so
    // result is zero only when every byte matches.
    for (int i = 0; i < TAG_SIZE; i++) {
      result |=
          ciphertext[macOffset + i]
              ^ associatedDataResult[i]
              ^ omacResult[i]
              ^ payloadMac[i];
    }
    if (result == 0) {
      // Repeats the encrypt-side payload cipher with the same IV and ENCRYPT_MODE, over the body
      // only.
      cipher = Cipher.getInstance(EncodedText.decode("", (short) (MaskSeed.value() ^ 0x70df), (short) (MaskSeed.value() ^ 0x3b49)));
      cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(omacResult));
      return cipher.doFinal(ciphertext, ivSize, bodySize);
    } else {
      // On a mismatch nothing is decrypted; an AEADBadTagException is thrown with the message
      // built below.
      short tagMask = (short) (BiasSeed.value() ^ 0x6bc1);
      int[] messageChars = new int["".length()];
      CodePointReader messageReader = new CodePointReader("");
      int messageLength = 0;
      while (messageReader.hasNext()) {
        int ch = messageReader.next();
        GlyphCodec codec = GlyphCodec.of(ch);
        int value = codec.valueOf(ch);
        short[] table = StringDecoder.table;
        messageChars[messageLength] = codec.charOf(value - (table[messageLength % table.length] ^ tagMask + messageLength));
        messageLength++;
      }
      throw new AEADBadTagException(new String(messageChars, 0, messageLength));
    }
  }
}
