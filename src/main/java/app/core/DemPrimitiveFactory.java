/*
 * Turns a key template into a factory that makes Aead primitives from raw key bytes. The
 * constructor matches the template's type URL against two accepted names, keeps the key the
 * registry generates for it, and works out how many raw bytes a caller must supply. getPrimitive
 * checks the length of those bytes, puts them into a copy of the kept key, and asks the registry
 * for the primitive. The fields set by the constructor are the only state getPrimitive reads, so
 * it relies on the constructor having chosen the same branch.
 */
package app.core;

import com.google.crypto.tink.Registry;

import java.security.GeneralSecurityException;
import java.util.Arrays;

/** For creating Aead primitives from DEMs. */
public class DemPrimitiveFactory implements DemHelper {
  /**
   * Type URL of the template; getPrimitive compares it again to choose how to build the key.
   */
  public final String demName;
  /**
   * Set only by the first constructor branch; getPrimitive uses it as the prototype for single-key
   * primitives.
   */
  public VersionMessage key;
  /**
   * Set only by the second constructor branch; holds the cipher and MAC sub-keys whose values
   * getPrimitive replaces.
   */
  public VersionedMessage demKey;
  /**
   * Number of leading raw bytes that go to the cipher sub-key; stays 0 in the first branch.
   */
  public int prefixSize;
  /**
   * Total raw key length that getPrimitive requires.
   */
  public final int keySize;

  public DemPrimitiveFactory(KeyTemplate demTemplate) throws GeneralSecurityException {
    this.demName = demTemplate.getTypeUrl();

    if (this.demName
        .equals(
            StringDecoderB.decodeKeyed("",
                (short) (DecoderKeyH.get() ^ 0x361)))) {
      try {
        // Parsing the template value first means a malformed format fails here, before any key is
        // generated.
        SingleKeyFormat aesCtrKeyFormat =
            SingleKeyFormat.parseFrom(demTemplate.getValue());
        this.key = (VersionMessage) Registry.newKey(demTemplate);
        this.keySize = aesCtrKeyFormat.getKeySize();
      } catch (InvalidProtocolBufferException e) {
        // Builds the exception text one code point at a time and throws with the parse error kept
        // as the cause.
        short mask = (short) (DecoderKeyH.get() ^ 0x605e);
        short step = (short) (DecoderKeyH.get() ^ 0x5021);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharMapper mapper = CharMapper.of(codePoint);
          codePoints[count] = mapper.fromValue(mapper.toValue(codePoint) - (count * step ^ mask));
          count++;
        }
        throw new GeneralSecurityException(new String(codePoints, 0, count), e);
      }

    } else if (this.demName
        .equals(
            StringDecoder.decodeTriple("",
                (short) (ShortKeySource.get() ^ 0xffff8afe)))) {
      try {
        FieldHolder demKeyFormat =
            FieldHolder.parseFrom(demTemplate.getValue());
        this.demKey = (VersionedMessage)
            Registry.newKey(demTemplate);
        // Example: a cipher key size of 16 and a MAC key size of 32 give prefixSize 16 and keySize
        // 48.
        this.prefixSize = demKeyFormat.getCipherKeyFormat().getKeySize();
        this.keySize = prefixSize + demKeyFormat.getMacKeyFormat().getKeySize();
      } catch (InvalidProtocolBufferException e) {
        // Builds the exception text from shifted code points and keeps the parse error as the
        // cause.
        short offset = (short) (DecoderKeyE.get() ^ 0x57ba);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharMapper mapper = CharMapper.of(codePoint);
          codePoints[count] = mapper.fromValue(mapper.toValue(codePoint) - (offset + offset + count));
          count++;
        }
        throw new GeneralSecurityException(new String(codePoints, 0, count), e);
      }

    } else {
      // Any other type URL is rejected, and the exception message ends with the name.
      throw new GeneralSecurityException(Mathx.decodeWithKeys("",
          (short) (ShortKeySource.get() ^ 0xffffc988), (short) (ShortKeySource.get() ^ 0xffffda65)) + this.demName);
    }
  }

  @Override
  public int getKeySize() {
    return this.keySize;
  }

  @Override
  public Aead getPrimitive(final byte[] symmetricKeyValue) throws GeneralSecurityException {
    // The input must match keySize exactly, so the later copies never read past the array or leave
    // bytes unused.
    if (symmetricKeyValue.length != this.getKeySize()) {
      throw new GeneralSecurityException(StringDecoderD.decodePair("",
          (short) (DecoderKeyD.get() ^ 0xffffb997),
          (short) (DecoderKeyD.get() ^ 0xffff90cc)));
    } else {
      // Builds the name for the single-key case one code point at a time, then compares it to
      // demName.
      short offset = (short) (DecoderKeyC.get() ^ 0x7b17);
      int[] codePoints = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int count = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharMapper mapper = CharMapper.of(codePoint);
        codePoints[count] = mapper.fromValue(offset + count + mapper.toValue(codePoint));
        count++;
      }
      if (this.demName.equals(new String(codePoints, 0, count))) {
        // Copies the stored key's other settings and swaps in the caller's bytes; since the length
        // check passed, all of the array is copied.
        VersionMessage keyWithValue = VersionMessage.newBuilder()
            .mergeFrom(this.key)
            .setKeyValue(ByteString.copyFrom(symmetricKeyValue, 0, this.keySize)).build();
        return (Aead) Registry.getPrimitive(this.demName, keyWithValue);
      } else if (this.demName
          .equals(
              Mathx.decodeMaskedString("",
                  (short) (DecoderKeyA.get() ^ 0x560f), (short) (DecoderKeyA.get() ^ 0x364a)))) {
        // For keySize 48 and prefixSize 16, bytes 0 to 15 go to the cipher sub-key and bytes 16 to
        // 47 go to the MAC sub-key.
        byte[] keyValueCipher = Arrays.copyOfRange(symmetricKeyValue, 0, this.prefixSize);
        byte[] keyValueHmac = Arrays.copyOfRange(symmetricKeyValue, this.prefixSize, this.keySize);
        Header2 aesCtrKeyReader = Header2.newBuilder()
            .mergeFrom(this.demKey.getSession())
            .setKeyValue(ByteString.copyFrom(keyValueCipher)).build();
        Body2 hmacReader = Body2.newBuilder()
            .mergeFrom(this.demKey.getConfig())
            .setKeyValue(ByteString.copyFrom(keyValueHmac)).build();
        // Keeps the stored version and combines the two rebuilt sub-keys into a fresh composite
        // key.
        VersionedMessage hmacAeadKey = VersionedMessage.newBuilder()
            .setVersion(this.demKey.getVersion())
            .setCipherKey(aesCtrKeyReader).setMacKey(hmacReader).build();
        return (Aead) Registry.getPrimitive(this.demName, hmacAeadKey);
      } else {
        // If neither name matches, it throws with a message built from shifted code points.
        short shift = (short) (DecoderKeyC.get() ^ 0x7a75);
        int[] messageCodePoints = new int["".length()];
        CodePointReader messageReader = new CodePointReader("");
        int messageCount = 0;
        while (messageReader.hasNext()) {
          int codePoint = messageReader.next();
          CharMapper mapper = CharMapper.of(codePoint);
          messageCodePoints[messageCount] = mapper.fromValue(mapper.toValue(codePoint) - (shift + messageCount));
          messageCount++;
        }
        throw new GeneralSecurityException(new String(messageCodePoints, 0, messageCount));
      }
    }
  }
}
