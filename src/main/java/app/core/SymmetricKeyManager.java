/*
 * Key manager that turns stored keys into Aead primitives backed by AesEaxCipher. Serialized keys
 * and formats are parsed into VersionedValue or AesEaxKeyFormat, validated (version, key size, and
 * an IV size of 12 or 16), then used to build a cipher or a fresh random key. newKeyData wraps a
 * new key with its type URL as SYMMETRIC KeyData. TYPE_URL and the error messages thrown here are
 * computed at run time by shifting each code point of a stored string through GlyphCodec, with
 * offsets taken from the provider classes.
 */
package app.core;

import java.security.GeneralSecurityException;

/**
 * Key manager for {@link Aead} primitives.
 */
public class SymmetricKeyManager implements KeyEntry<Aead> {
  /**
   * Stamped on every key that newKey builds and passed to checkInRange together with each incoming
   * key's version.
   */
  public static final int VERSION = 0;
  public static final String TYPE_URL;

  // Decodes the encoded string code point by code point.
  static {
    int seed = SeedProvider.value() ^ 0xbd5e4859;
    int step = SeedProvider.value() ^ 0xbd5e7c50;
    short base = (short) (KeyProviderF.value() ^ seed);
    short stride = (short) (KeyProviderF.value() ^ step);
    int[] codePoints = new int[""
            .length()];
    CodePointReader reader = new CodePointReader("");
    int count = 0;
    while (reader.hasMore()) {
      int codePoint = reader.nextCodePoint();
      GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
      int index = codec.toIndex(codePoint);
      short[] mask = StringDecoder.MASK;
      // Java precedence makes the offset mask[count % mask.length] ^ (count * stride + base),
      // which is subtracted from the codec index; for count 0 that is mask[0] ^ base.
      codePoints[count] = codec.fromIndex(index - (mask[count % mask.length] ^ count * stride + base));
      count++;
    }
    // Only the first count entries are used, because the array was sized by UTF-16 length and a
    // surrogate pair gives one code point for two chars.
    TYPE_URL = new String(codePoints, 0, count);
  }

  public SymmetricKeyManager() {}

  @Override
  public Aead getPrimitive(ByteString serializedKey) throws GeneralSecurityException {
    try {
      // Parsing failures are rethrown as GeneralSecurityException with the parse error kept as the
      // cause.
      return getPrimitive(VersionedValue.parseFrom(serializedKey));
    } catch (InvalidProtocolBufferException e) {
      throw new GeneralSecurityException(
              Mathx.decodeShiftedString(
                      "",
                      (short) (KeyProviderD2.value() ^ 0x1379),
                      (short) (KeyProviderD2.value() ^ 0x364e)),
              e);
    }
  }

  @Override
  public Aead getPrimitive(ProtoMessage key) throws GeneralSecurityException {
    if (!(key instanceof VersionedValue)) {
      // Decodes the error message code point by code point.
      short base = (short) (OffsetProvider.value() ^ 0xfffff996);
      int[] codePoints = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int count = 0;
      while (reader.hasMore()) {
        int codePoint = reader.nextCodePoint();
        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
        // Here the shift is base plus the position, so the code point at position n moves by base
        // + n in the codec's index space.
        codePoints[count] = codec.fromIndex(base + count + codec.toIndex(codePoint));
        count++;
      }
      throw new GeneralSecurityException(new String(codePoints, 0, count));
    }
    VersionedValue aesEaxKey = (VersionedValue) key;

    // Validate key
    validateKey(aesEaxKey);
    // The key bytes and the IV size from params reach AesEaxCipher only after validateKey has
    // passed.
    return new AesEaxCipher(aesEaxKey.getKeyValue().toByteArray(), aesEaxKey.getParams().getIvSize());
  }

  @Override
  public ProtoMessage newKey(ByteString serializedKeyFormat) throws GeneralSecurityException {
    try {
      // Works like the primitive path: the bytes are parsed, and a parse failure becomes a
      // GeneralSecurityException that keeps its cause.
      return newKey(AesEaxKeyFormat.parseFrom(serializedKeyFormat));
    } catch (InvalidProtocolBufferException e) {
      // Decodes the error message code point by code point.
      short base = (short) (KeyProviderD2.value() ^ 0x2d2);
      short stride = (short) (KeyProviderD2.value() ^ 0x2ec2);
      int[] codePoints = new int[""
              .length()];
      CodePointReader reader = new CodePointReader("");
      int count = 0;
      while (reader.hasMore()) {
        int codePoint = reader.nextCodePoint();
        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
        int index = codec.toIndex(codePoint);
        short[] mask = StringDecoder.MASK;
        // Precedence makes the shift mask entry ^ (base + base + count * stride), which is added
        // to the code point's index.
        codePoints[count] = codec.fromIndex((mask[count % mask.length] ^ base + base + count * stride) + index);
        count++;
      }
      throw new GeneralSecurityException(new String(codePoints, 0, count), e);
    }
  }

  @Override
  public ProtoMessage newKey(ProtoMessage keyFormat) throws GeneralSecurityException {
    if (!(keyFormat instanceof AesEaxKeyFormat)) {
      throw new GeneralSecurityException(StringDecoder.decode(
              "", (short) (KeyProviderD.value() ^ 0xffff9e83)));
    }
    AesEaxKeyFormat format = (AesEaxKeyFormat) keyFormat;

    // Validate key format
    validateKeyFormat(format);

    // A new key gets random bytes of the requested key size, the format's params as given, and
    // VERSION.
    return VersionedValue.newBuilder()
        .setKeyValue(ByteString.copyFrom(NonceUtil.randomBytes(format.getKeySize())))
        .setParams(format.getParams())
        .setVersion(VERSION)
        .build();
  }

  @Override
  public KeyData newKeyData(ByteString serializedKeyFormat) throws GeneralSecurityException {
    // The cast holds because the typed newKey overload in this class always builds a
    // VersionedValue.
    VersionedValue key = (VersionedValue) this.newKey(serializedKeyFormat);
    KeyData.Builder builder = KeyData.newBuilder();
    // Decodes the type url code point by code point.
    short base = (short) (KeyProviderB.value() ^ 0xffffdfa5);
    short offset = (short) (KeyProviderB.value() ^ 0xffffbb48);
    int[] codePoints = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int count = 0;
    while (reader.hasMore()) {
      int codePoint = reader.nextCodePoint();
      GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
      // Each code point moves by base + offset + its position in the codec's index space.
      codePoints[count] = codec.fromIndex(base + count + codec.toIndex(codePoint) + offset);
      count++;
    }
    // The value stored is the serialized new key, tagged with the decoded type URL and marked
    // SYMMETRIC.
    return builder
        .setTypeUrl(new String(codePoints, 0, count))
        .setValue(key.toByteString())
        .setKeyMaterialType(KeyMaterialType.SYMMETRIC)
        .build();
  }

  @Override
  public boolean doesSupport(String typeUrl) {
    // Support is an exact string match, so any difference fails, and a null typeUrl throws
    // NullPointerException.
    return typeUrl.equals(StringDecoder.decodeTriple(
            "",
            (short) (KeyProviderB.value() ^ 0xffffe9af)));
  }

  private void validateKey(VersionedValue key) throws GeneralSecurityException {
    KeyValidation.checkInRange(key.getVersion(), VERSION);

    KeyValidation.validateKeySize(key.getKeyValue().size());

    // Only IV sizes 12 and 16 pass; for example, 8 throws here before any cipher is built.
    if (key.getParams().getIvSize() != 12 && key.getParams().getIvSize() != 16) {
      throw new GeneralSecurityException(
              SingleKeyDecoder.decode("",
                      (short) (ShiftProvider.value() ^ 0x63a2)));
    }
  }

  private void validateKeyFormat(AesEaxKeyFormat format) throws GeneralSecurityException {
    // Unlike validateKey, no version is checked here; only the key size and the IV size are.
    KeyValidation.validateKeySize(format.getKeySize());

    if (format.getParams().getIvSize() != 12 && format.getParams().getIvSize() != 16) {
      throw new GeneralSecurityException(
              DualKeyDecoder.decode("",
                      (short) (MaskProvider.value() ^ 0xffffce07),
                      (short) (MaskProvider.value() ^ 0xfffffd45)));
    }
  }

  @Override
  public String getKeyType() {
    return StringDecoder.decodeDouble("", (short) (KeyProviderF.value() ^ 0x1ccb));
  }

  @Override
  public int getVersion() {
    // Matches the version written into new keys and the one checked in validateKey.
    return VERSION;
  }
}
