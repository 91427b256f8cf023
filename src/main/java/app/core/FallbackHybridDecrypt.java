/*
 * Hybrid decryption that tries registered primitives until one succeeds. When the ciphertext is
 * longer than a 5-byte prefix, the primitives listed under that prefix get the rest of the bytes;
 * each failure is logged and the next entry is tried. Then every raw primitive gets the whole
 * ciphertext, and if none succeeds a GeneralSecurityException is thrown.
 */
package app.core;

import com.google.crypto.tink.hybrid.HybridDecryptFactory;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;

public class FallbackHybridDecrypt implements HybridDecryptPrimitive {
  public final PrimitiveRegistry primitives;

  public FallbackHybridDecrypt(final PrimitiveRegistry primitives) {
    this.primitives = primitives;
  }

  @Override
  public byte[] decrypt(final byte[] ciphertext, final byte[] contextInfo)
      throws GeneralSecurityException {
    // Primitives matching the 5-byte prefix are tried first, then the raw ones.
    if (ciphertext.length > 5) {
      // Inputs of 5 bytes or fewer skip this stage; e.g. a 12-byte input splits into a 5-byte
      // prefix and 7 bytes handed on.
      byte[] prefix = Arrays.copyOfRange(ciphertext, 0, 5);
      byte[] ciphertextNoPrefix = Arrays.copyOfRange(ciphertext, 5, ciphertext.length);
      for (PrimitiveEntry entry : (List<PrimitiveEntry>) primitives.getByPrefix(prefix)) {
        try {
          // The first primitive that decrypts without throwing returns its plaintext at once, and
          // later entries are not tried.
          return ((HybridDecryptPrimitive) entry.getPrimitive()).decrypt(ciphertextNoPrefix, contextInfo);
        } catch (GeneralSecurityException e) {
          StringBuilder builder = new StringBuilder();
          short key = (short) (KeyProviderB.seed() ^ 0xffffb3cf);
          int[] codePoints = new int["".length()];
          CodePointIterator iterator = new CodePointIterator("");
          int i = 0;
          while (iterator.hasNext()) {
            int codePoint = iterator.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            codePoints[i] = codec.encode(codec.decode(codePoint) - (key + i));
            i++;
          }
          // A failed prefixed attempt is logged at INFO through the HybridDecryptFactory logger
          // together with the exception text, and the loop goes on.
          java.util.logging.Logger.getLogger(HybridDecryptFactory.class.getName()).info(builder.append(new String(codePoints, 0, i)).append(e.toString()).toString());
        }
      }
    }

    // Raw primitives receive the full ciphertext, first 5 bytes included.
    for (PrimitiveEntry entry : (List<PrimitiveEntry>) primitives.getRaw()) {
      try {
        return ((HybridDecryptPrimitive) entry.getPrimitive()).decrypt(ciphertext, contextInfo);
      } catch (GeneralSecurityException e) {
        // Try the next raw primitive.
      }
    }
    // Reached only when no prefixed or raw primitive succeeded, which includes the case where both
    // lists are empty.
    throw new GeneralSecurityException(StringDecoderD.decodeWithKeys("", (short) (KeyProviderF.seed() ^ 0x50da), (short) (KeyProviderF.seed() ^ 0x1ff6)));
  }
}
