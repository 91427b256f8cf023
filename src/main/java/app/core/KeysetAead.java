/*
 * Wraps a set of keyed AEAD primitives: encryption always uses the primary entry and prefixes its
 * identifier, while decryption tries entries whose 5-byte prefix matches, then raw entries on the
 * whole ciphertext, and throws when none succeeds.
 */
package app.core;

import com.google.crypto.tink.aead.AeadFactory;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;

public class KeysetAead implements AeadCipher {

  public final KeyedPrimitiveSet keyset;

  public KeysetAead(final KeyedPrimitiveSet keyset) {
    this.keyset = keyset;
  }

  @Override
  public byte[] encrypt(final byte[] plaintext, final byte[] associatedData)
      throws GeneralSecurityException {
    // The output is the primary's identifier followed by its primitive's ciphertext;
    // associatedData is only passed through.
    return ByteArrays.concat(keyset.getPrimary().getIdentifier(),
        ((AeadCipher) keyset.getPrimary().getPrimitive()).encrypt(plaintext, associatedData));
  }

  @Override
  public byte[] decrypt(final byte[] ciphertext, final byte[] associatedData)
      throws GeneralSecurityException {

    // Try the entries matching the 5-byte prefix first, then the raw entries.
    if (ciphertext.length > 5) {
      // Only ciphertexts longer than five bytes are split: 30 bytes give a 5-byte prefix and a
      // 25-byte body, while exactly five bytes go straight to the raw entries.
      final byte[] iKeyId = Arrays.copyOfRange(ciphertext, 0, 5);
      final byte[] rawCipherText =
          Arrays.copyOfRange(ciphertext, 5, ciphertext.length);
      for (@SuppressWarnings("unchecked") final PrimitiveEntry entry :
        (List<PrimitiveEntry>) keyset.getByPrefix(iKeyId)) {
        try {
          // The first entry that decrypts wins; on failure the exception text is logged at info
          // level under the AeadFactory logger name, and the next matching entry is tried.
          return ((AeadCipher) entry.getPrimitive())
              .decrypt(rawCipherText, associatedData);
        } catch (final GeneralSecurityException e) {
          short key = (short) (KeySource.key() ^ 0xffffbe1b);
          int[] codePoints = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int i = 0;
          while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharDecoder decoder = CharDecoder.forCode(code);
            int codeValue = decoder.toValue(code);
            short[] table = StringDecoder.table;
            codePoints[i] = decoder.fromValue(codeValue - (table[i % table.length] ^ key + i));
            i++;
          }
          java.util.logging.Logger.getLogger(AeadFactory.class.getName()).info(new StringBuilder()
              .append(new String(codePoints, 0, i))
              .append(e.toString()).toString());
        }
      }
    }
    // Raw entries receive the full ciphertext, prefix included, even after prefixed entries were
    // tried and failed.
    for (@SuppressWarnings("unchecked") final PrimitiveEntry entry :
      (List<PrimitiveEntry>) keyset.getRawPrimitives()) {
      try {
        return ((AeadCipher) entry.getPrimitive())
            .decrypt(ciphertext, associatedData);
      } catch (final GeneralSecurityException e) {
        // fall through to the next raw entry
      }
    }
    // Reached when every candidate failed or none exist.
    throw new GeneralSecurityException(StringDecoderA.decodeWithTwoKeys("",
        (short) (AuxKeySource.key() ^ 0xffff8aa9), (short) (AuxKeySource.key() ^ 0xffffedcb)));
  }
}
