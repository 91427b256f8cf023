/*
 * Holds per-stream decryption state for segmented data with HMAC tags, sized by a StreamingParams
 * owner. decryptSegment must run first: it checks and parses the stream header, derives a content
 * key and an HMAC key from the salt and aad, and creates the Cipher and Mac. encryptSegment then
 * handles one segment per call, checking its trailing tag against an HMAC of the segment nonce and
 * body before writing plaintext. Both methods are synchronized because they share these mutable
 * fields.
 */
package app.core;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class StreamingDecrypter implements StreamCipher {
   /**
    * All fields except owner stay null until decryptSegment succeeds, and encryptSegment uses them
    * without checks, so it must not be called earlier.
    */
   public Mac mac;
   public SecretKeySpec contentKey;
   public SecretKeySpec secretKey;
   public byte[] nonceSalt;
   public Cipher cipher;
   public final StreamingParams owner;

   public StreamingDecrypter(StreamingParams owner) {
      this.owner = owner;
   }

   @Override
   public synchronized void decryptSegment(ByteBuffer header, byte[] aad) throws GeneralSecurityException {
      if (header.remaining() != this.owner.getHeaderLength()) {
         short key = (short)(DecoderKeyG.key() ^ 0x4ae7);
         short step = (short)(DecoderKeyG.key() ^ 0x5ea7);
         int[] codes = new int["".length()];
         CharCursor cursor = new CharCursor("");
         int i = 0;
         while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(ch);
            codes[i] = decoder.fromCode((i * step ^ key) + decoder.toCode(ch));
            i++;
         }

         throw new InvalidAlgorithmParameterException(new String(codes, 0, i));
      } else if (header.get() != this.owner.getHeaderLength()) {
         short key = (short)(ShortKeySource.key() ^ 0xffff8266);
         int[] codes = new int["".length()];
         CharCursor cursor = new CharCursor("");
         int i = 0;
         while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(ch);
            codes[i] = decoder.fromCode(decoder.toCode(ch) - (key ^ i));
            i++;
         }

         throw new GeneralSecurityException(new String(codes, 0, i));
      } else {
         this.nonceSalt = new byte[7];
         byte[] salt = new byte[StreamingParams.saltSizeOf(this.owner)];
         header.get(salt);
         header.get(this.nonceSalt);
         // aad goes into the derivation together with the salt, and a single block of key material
         // then yields both the content key and the HMAC key.
         byte[] keyMaterial = StreamingParams.deriveKeyMaterial(this.owner, salt, aad);
         this.contentKey = StreamingParams.contentKeyFrom(this.owner, keyMaterial);
         this.secretKey = StreamingParams.hmacKeyFrom(this.owner, keyMaterial);
         this.cipher = StreamingParams.newCipher();
         this.mac = StreamingParams.newMac(this.owner);
      }
   }

   @Override
   public synchronized void encryptSegment(ByteBuffer ciphertext, int segmentNr, boolean isLastSegment, ByteBuffer plaintext) throws GeneralSecurityException {
      int position = ciphertext.position();
      byte[] nonce = StreamingParams.nonceForSegment(this.owner, this.nonceSalt, segmentNr, isLastSegment);
      int remaining = ciphertext.remaining();
      if (remaining < StreamingParams.tagSizeOf(this.owner)) {
         throw new GeneralSecurityException(AppInfoLoader.decodeStringOffset("", (short)(DecoderKeyG.key() ^ 0x11fe), (short)(DecoderKeyG.key() ^ 0x31c3)));
      } else {
         // Example: position 10, remaining 100 and tag size 16 give tagStart 94, so the body is
         // [10, 94) and the tag is [94, 110). The duplicates share bytes but keep their own
         // position and limit, so reading them for the MAC does not move ciphertext.
         int tagStart = position + (remaining - StreamingParams.tagSizeOf(this.owner));
         ByteBuffer body = ciphertext.duplicate();
         ((Buffer)body).limit(tagStart);
         ByteBuffer tag = ciphertext.duplicate();
         ((Buffer)tag).position(tagStart);
         // The Mac is reinitialised for every segment. It covers the nonce and then the body, and
         // only the first tagSizeOf bytes of its output are compared.
         this.mac.init(this.secretKey);
         this.mac.update(nonce);
         this.mac.update(body);
         byte[] computedTag = Arrays.copyOf(this.mac.doFinal(), StreamingParams.tagSizeOf(this.owner));
         byte[] receivedTag = new byte[StreamingParams.tagSizeOf(this.owner)];
         tag.get(receivedTag);
         // The comparison runs in constant time, and a mismatch throws before plaintext is
         // written.
         if (!ByteArrays.constantTimeEquals(receivedTag, computedTag)) {
            throw new GeneralSecurityException(HashUtils.decryptString("", (short)(DecoderKeyG.key() ^ 0x3f10)));
         } else {
            ((Buffer)ciphertext).limit(tagStart);
            this.cipher.init(1, this.contentKey, new IvParameterSpec(nonce));
            this.cipher.doFinal(ciphertext, plaintext);
         }
      }
   }
}
