package app.core;

import java.security.GeneralSecurityException;

public class PrimitiveKeyManager5 implements KeyEntry<Aead> {
  public static final String DECODED_VALUE;

  static {
    // Decodes the string with a key-derived shift.
    short key = (short) (StringSeed.value() ^ (0x55ba45d6 ^ 0x52255014 ^ 0xf8608510));
    int[] codes = new int["".length()];
    CodePointIterator reader = new CodePointIterator("");
    int index = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharMapper mapper = CharMapper.of(codePoint);
      codes[index] = mapper.fromIndex((key ^ index) + mapper.toIndex(codePoint));
      index++;
    }
    DECODED_VALUE = new String(codes, 0, index);
  }

  /** @return the version of this key manager. */
  @Override
  public int getVersion() {
    return 0;
  }

  /** @return the string representation of the key type handled by this key manager */
  @Override
  public String getKeyType() {
    return TextTable.decodePair("",
        (short) (StringSeed.value() ^ 0xfffff61a), (short) (StringSeed.value() ^ 0xffffd551));
  }

  /**
   * Parses the serialized key and constructs the primitive from it.
   */
  @Override
  public Aead getPrimitive(ByteString serializedKey) throws GeneralSecurityException {
    try {
      return getPrimitive(AeadKey.parseFrom(serializedKey));
    } catch (InvalidProtocolBufferException e) {
      throw new GeneralSecurityException(StringTable.decode("",
          (short) (StringSeed.value() ^ 0xffffd5c7), (short) (StringSeed.value() ^ 0xffffb128)), e);
    }
  }

  /**
   * Constructs an {@link EnvelopeAead} from the given {@code key}, wrapping the remote primitive
   * obtained for the key's URI.
   */
  @Override
  public Aead getPrimitive(MessageLite key) throws GeneralSecurityException {
    if (!(key instanceof AeadKey)) {
      throw new GeneralSecurityException(TextTable.decode("",
          (short) (TextSeed.value() ^ 0xffff89ee)));
    }
    AeadKey aeadKey = (AeadKey) key;
    validateKey(aeadKey);
    String kmsKeyUri = aeadKey.getKeyData().getTypeUrl();
    Aead remote = KmsClients.getClient(kmsKeyUri).getAead(kmsKeyUri);
    EnvelopeAead envelopeAead = new EnvelopeAead(aeadKey.getKeyData().getKeyValue(), remote);
    return envelopeAead;
  }

  /**
   * Parses the serialized key format and generates a new key from it.
   *
   * @return the new {@code AeadKey}
   */
  @Override
  public MessageLite newKey(ByteString serializedKeyFormat) throws GeneralSecurityException {
    try {
      return newKey(ConfigMessage.parseFrom(serializedKeyFormat));
    } catch (InvalidProtocolBufferException e) {
      throw new GeneralSecurityException(CharTable.decode("",
          (short) (CharSeed.value() ^ 0x6cd9), (short) (CharSeed.value() ^ 0x2de4)), e);
    }
  }

  /**
   * Generates a new key according to the given {@code keyFormat}.
   * @return the new {@code AeadKey}
   */
  @Override
  public MessageLite newKey(MessageLite keyFormat) throws GeneralSecurityException {
    if (!(keyFormat instanceof ConfigMessage)) {
      throw new GeneralSecurityException(CodeTable.decode("",
          (short) (CodeSeed.value() ^ 0x7479)));
    }
    ConfigMessage format = (ConfigMessage) keyFormat;
    return AeadKey.newBuilder()
        .setKeyFormat(format)
        .setVersion(DEFAULT_VERSION)
        .build();
  }

  /**
   * Generates a new {@code KeyData} from the serialized key format. Its value is the new key, and
   * its {@code KeyMaterialType} is set to {@link KeyMaterialType#REMOTE} to indicate that the key
   * material is in a remote KMS.
   *
   * @return {@code KeyData}-proto
   */
  @Override
  public KeyData newKeyData(ByteString serializedKeyFormat) throws GeneralSecurityException {
    AeadKey key = (AeadKey) newKey(serializedKeyFormat);
    KeyData.Builder keyData = KeyData.newBuilder();
    // Decodes the string with a key-derived shift.
    short shift = (short) (TextSeed.value() ^ 0xfffffb88);
    int[] codes = new int["".length()];
    CodePointIterator reader = new CodePointIterator("");
    int index = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharMapper mapper = CharMapper.of(codePoint);
      codes[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (shift + shift + index));
      index++;
    }
    return keyData.setTypeUrl(new String(codes, 0, index))
        .setValue(key.toByteString())
        .setKeyMaterialType(KeyMaterialType.REMOTE)
        .build();
  }

  /**
   * @return true if this {@code KeyManager} supports key type of {@code typeUrl}
   */
  @Override
  public boolean doesSupport(String typeUrl) {
    // Decodes the string with a key table and a key-derived shift.
    short shift = (short) (CodeSeed.value() ^ 0x509);
    int[] codes = new int["".length()];
    CodePointIterator reader = new CodePointIterator("");
    int index = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharMapper mapper = CharMapper.of(codePoint);
      int value = mapper.toIndex(codePoint);
      short[] keys = CodeTable.keys;
      codes[index] = mapper.fromIndex((keys[index % keys.length] ^ shift + shift + index) + value);
      index++;
    }
    return typeUrl.equals(new String(codes, 0, index));
  }

  private void validateKey(AeadKey key) throws GeneralSecurityException {
    KeyValidation.checkInRange(
        key.getVersion(), DEFAULT_VERSION);
  }

  /* Default version of the key.*/
  public static final int DEFAULT_VERSION = 0;
}
