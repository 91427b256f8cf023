/*
 * Encrypts and decrypts byte arrays with a JCE Cipher under one fixed key, using a 128-bit tag.
 * The output layout is a 12-byte random IV, then the ciphertext, then a 16-byte tag. encrypt and
 * decrypt each take a fresh Cipher from newCipher and their parameters from gcmSpec. The cipher
 * transformation, the key algorithm and the error texts all come from decoded strings.
 */
package app.core;

import com.google.crypto.tink.subtle.EngineFactory;

import java.security.GeneralSecurityException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesGcmCipher implements Aead {
   public static final int IV_LENGTH = 12;
   public static final int TAG_LENGTH = 16;
   public final SecretKey key;

   @Override
   public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
      // This limit keeps the output size within int range: 2147483619 + 12 + 16 = 2147483647,
      // which is Integer.MAX_VALUE.
      if (plaintext.length > 2147483619) {
         String message = StringVault.decode("", (short)(MaskSeed.get() ^ 0xffffc531), (short)(MaskSeed.get() ^ 0xffffd6d3));
         throw new GeneralSecurityException(message);
      } else {
         // For a 5-byte plaintext the array is 5 + 12 + 16 = 33 bytes: IV at 0..11, ciphertext at
         // 12..16, tag at 17..32.
         byte[] output = new byte[plaintext.length + 12 + 16];
         byte[] iv = NonceUtil.randomBytes(12);
         System.arraycopy(iv, 0, output, 0, 12);
         Cipher cipher = newCipher();
         AlgorithmParameterSpec spec = gcmParams(iv);
         // Mode 1 is Cipher.ENCRYPT_MODE.
         cipher.init(1, this.key, spec);
         // Null and empty associated data are treated alike: no AAD is fed, so a message sealed
         // with either opens with either.
         if (associatedData != null && associatedData.length != 0) {
            cipher.updateAAD(associatedData);
         }

         // doFinal writes the ciphertext and tag directly after the IV, starting at offset 12, and
         // returns the byte count.
         int written = cipher.doFinal(plaintext, 0, plaintext.length, output, 12);
         // A correct run writes exactly the plaintext length plus 16 tag bytes. Any other count is
         // reported with the expected 16 and the tag size actually observed.
         if (written == plaintext.length + 16) {
            return output;
         } else {
            int tagSize = written - plaintext.length;
            Object[] args = new Object[]{16, tagSize};
            short shift = (short)(ShiftSeed.get() ^ 0xfffffdf7);
            // decodes the format string of the error message
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
               int codePoint = reader.next();
               GlyphCodec codec = GlyphCodec.of(codePoint);
               int value = codec.toValue(codePoint);
               short[] shifts = ShiftTable.SHIFTS;
               chars[index] = codec.fromValue(value - (shifts[index % shifts.length] ^ shift + index));
               index++;
            }
            String message = String.format(new String(chars, 0, index), args);
            throw new GeneralSecurityException(message);
         }
      }
   }

   @Override
   public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
      // 28 is the smallest valid input, a 12-byte IV plus a 16-byte tag, which is exactly what an
      // empty plaintext encrypts to.
      if (ciphertext.length >= 28) {
         // The IV is read back from the first 12 bytes, mirroring the layout encrypt writes.
         AlgorithmParameterSpec spec = gcmSpec(ciphertext, 0, 12);
         Cipher cipher = newCipher();
         // Mode 2 is Cipher.DECRYPT_MODE. The same null-or-empty AAD rule as encrypt must hold, or
         // authentication of the input fails.
         cipher.init(2, this.key, spec);
         if (associatedData != null && associatedData.length != 0) {
            cipher.updateAAD(associatedData);
         }

         // Everything after the IV, tag included, goes to doFinal, which returns only the
         // recovered plaintext.
         byte[] plaintext = cipher.doFinal(ciphertext, 12, ciphertext.length - 12);
         return plaintext;
      } else {
         short offset = (short)(OffsetSeed.get() ^ 0x5b06);
         short step = (short)(OffsetSeed.get() ^ 0x4f18);
         // decodes the error message
         int[] chars = new int["".length()];
         CodePointReader reader = new CodePointReader("");
         int index = 0;
         while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            short[] shifts = ShiftTable.SHIFTS;
            chars[index] = codec.fromValue(value - (shifts[index % shifts.length] ^ index * step + offset));
            index++;
         }
         GeneralSecurityException exception = new GeneralSecurityException(new String(chars, 0, index));
         throw exception;
      }
   }

   public AesGcmCipher(byte[] key) throws GeneralSecurityException {
      // The key length is checked by CryptoHelper before any key spec is built.
      CryptoHelper.validateKeySize(key.length);
      this.key = new SecretKeySpec(key, StringPool.decode("", (short)(KeySeed.get() ^ 0xffffbc25), (short)(KeySeed.get() ^ 0xffffea20)));
   }

   public static Cipher newCipher() throws GeneralSecurityException {
      // A new Cipher is obtained per call because JCE Cipher objects keep per-operation state and
      // must not be shared between concurrent users.
      Cipher cipher = EngineFactory.CIPHER.getInstance(StringTable.decode("", (short)(MaskSeed.get() ^ 0xffffb562), (short)(MaskSeed.get() ^ 0xffffd5de)));
      return cipher;
   }

   public static AlgorithmParameterSpec gcmParams(byte[] iv) throws GeneralSecurityException {
      return gcmSpec(iv, 0, iv.length);
   }

   /**
    * Wraps buf[offset, offset + len) as parameters. It uses a GCMParameterSpec with a 128-bit tag
    * when the decoded class name loads, otherwise a bare IvParameterSpec, which it accepts only
    * where AndroidCheck reports Android.
    */
   public static AlgorithmParameterSpec gcmSpec(byte[] buf, int offset, int len) throws GeneralSecurityException {
      short mask = (short)(StepSeed.get() ^ 0x31bc);
      // decodes the name of the class whose presence selects GCM parameters
      int[] chars = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int index = 0;
      while (reader.hasNext()) {
         int codePoint = reader.next();
         GlyphCodec codec = GlyphCodec.of(codePoint);
         chars[index] = codec.fromValue((mask ^ index) + codec.toValue(codePoint));
         index++;
      }
      String className = new String(chars, 0, index);

      AlgorithmParameterSpec spec;
      try {
         // The lookup only tests whether the class is present; the loaded class is not used.
         Class.forName(className);
         spec = new GCMParameterSpec(128, buf, offset, len);
      } catch (ClassNotFoundException e) {
         if (!AndroidCheck.isAndroid()) {
            short shift = (short)(StepSeed.get() ^ 0x3912);
            // decodes the error message
            int[] messageChars = new int["".length()];
            CodePointReader messageReader = new CodePointReader("");
            int messageIndex = 0;
            while (messageReader.hasNext()) {
               int codePoint = messageReader.next();
               GlyphCodec codec = GlyphCodec.of(codePoint);
               int value = codec.toValue(codePoint);
               short[] shifts = ShiftTable.SHIFTS;
               messageChars[messageIndex] = codec.fromValue((shifts[messageIndex % shifts.length] ^ shift + shift + messageIndex) + value);
               messageIndex++;
            }
            String message = new String(messageChars, 0, messageIndex);
            throw new GeneralSecurityException(message);
         }

         // Reached only on Android when the class is absent; the IV alone is passed and the tag
         // length is left to the provider.
         spec = new IvParameterSpec(buf, offset, len);
      }

      return spec;
   }
}
