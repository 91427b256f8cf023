/*
 * Manages X25519 private keys for key agreement: it creates them, checks them, turns them into
 * KeyAgreement primitives and derives public key data from them. getPrimitive(ByteString) parses
 * the bytes and hands off to getPrimitive(ProtoMessage), which checks the message type, runs
 * validateKey (version 0, 32-byte key) and builds an X25519PrivateKey. Both newKey overloads and
 * newKeyData ignore the key format and call newKeyProto, which nests the generated public key
 * inside the private key proto. derivePublicKeyData later reads that nested public key. Type
 * names, type URLs and error messages are computed at runtime by shifting code points with
 * seed-derived values.
 */
package app.core;

import java.security.GeneralSecurityException;

public class AesSivKeyManager implements KeyManager<KeyAgreement> {
  public static final int KEY_SIZE = 0;

  /**
   * Assigned exactly once, by the static block below.
   */
  public static final String KEY_TYPE_NAME;

  static {
    // The SeedAlpha terms cancel out when shift is computed, so shift is just the low 16 bits of
    // the XOR of the two constants.
    int seed = SeedAlpha.value() ^ (0x4b07c051 ^ 0xefcabaf8);
    short shift = (short) (SeedAlpha.value() ^ seed);
    // The array is sized in chars, but supplementary code points use two chars each, so index can
    // end below the length; only the first index entries are used.
    int[] codes = new int[""
        .length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    // Each code point is decoded by its codec, lowered by 2*shift plus its position, and encoded
    // again, so equal input characters produce different outputs at different positions.
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      codes[index] = codec.encode(codec.decode(codePoint) - (shift + shift + index));
      index++;
    }
    KEY_TYPE_NAME = new String(codes, 0, index);
  }

  @Override
  public KeyAgreement getPrimitive(ByteString serializedKey) throws GeneralSecurityException {
    try {
      // A parse failure is rethrown as GeneralSecurityException, with the protobuf exception kept
      // as its cause.
      return getPrimitive(PrivateKeyProto.parseFrom(serializedKey));
    } catch (InvalidProtocolBufferException e) {
      throw new GeneralSecurityException(StringDecoder.decode("",
          (short) (SeedBeta.value() ^ 0xffffe33e)), e);
    }
  }

  @Override
  public KeyAgreement getPrimitive(ProtoMessage key) throws GeneralSecurityException {
    // Any message other than PrivateKeyProto is rejected before the cast below.
    if (!(key instanceof PrivateKeyProto)) {
      throw new GeneralSecurityException(StringUnmasker.unmask("",
          (short) (SeedGamma.value() ^ 0xffff9502), (short) (SeedGamma.value() ^ 0xffffb5ab)));
    }
    PrivateKeyProto aesSivKey = (PrivateKeyProto) key;
    // Validation runs before the key bytes are used, so a wrong version or length never reaches
    // X25519PrivateKey.
    validateKey(aesSivKey);

    return new X25519PrivateKey(aesSivKey.getKeyValue().toByteArray());
  }

  @Override
  public ProtoMessage newKey(ByteString serializedKeyFormat) throws GeneralSecurityException {
    // The serialized format is not read; every call produces a new random key.
    return newKeyProto();
  }

  @Override
  public ProtoMessage newKey(ProtoMessage keyFormat) throws GeneralSecurityException {
    return newKeyProto();
  }

  @Override
  public KeyData newKeyData(ByteString serializedKeyFormat) throws GeneralSecurityException {
    // The private key proto, with its nested public key, becomes the KeyData value, marked as
    // ASYMMETRIC_PRIVATE.
    PrivateKeyProto aesSivKey = newKeyProto();

    return KeyData.newBuilder()
            .setTypeUrl(StringDescrambler.descramble("",
                (short) (SeedGamma.value() ^ 0xffffc55e), (short) (SeedGamma.value() ^ 0xffff844e)))
            .setValue(aesSivKey.toByteString())
            .setKeyMaterialType(KeyMaterialType.ASYMMETRIC_PRIVATE)
            .build();
  }

  @Override
  public KeyData derivePublicKeyData(ByteString serializedPrivateKey)
      throws GeneralSecurityException {
    try {
      // The public key is not recomputed from the private bytes; it is taken from the public key
      // stored in the proto by newKeyProto.
      PrivateKeyProto privateKey = PrivateKeyProto.parseFrom(serializedPrivateKey);
      KeyData.Builder builder = KeyData.newBuilder();
      short s = (short) (SeedGamma.value() ^ 0xffffe091);
      int[] codes = new int[""
          .length()];
      CodePointIterator iterator = new CodePointIterator("");
      int i = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CharCodec codec = CharCodec.forCodePoint(codePoint);
        // The offset here is 3*s plus the position, added rather than subtracted.
        codes[i] = codec.encode(s + s + s + i + codec.decode(codePoint));
        i++;
      }
      String typeUrl = new String(codes, 0, i);
      return builder
          .setTypeUrl(typeUrl)
          .setValue(privateKey.getPublicKey().toByteString())
          .setKeyMaterialType(KeyMaterialType.ASYMMETRIC_PUBLIC)
          .build();
    } catch (InvalidProtocolBufferException e) {
      // The error message is built the same way, with an offset of 2*s plus the position.
      short s = (short) (SeedBeta.value() ^ 0xffffaf29);
      int[] codes = new int[""
          .length()];
      CodePointIterator iterator = new CodePointIterator("");
      int i = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CharCodec codec = CharCodec.forCodePoint(codePoint);
        codes[i] = codec.encode(s + s + i + codec.decode(codePoint));
        i++;
      }
      String message = new String(codes, 0, i);
      throw new GeneralSecurityException(message, e);
    }
  }

  @Override
  public boolean doesSupport(String typeUrl) {
    return StringRestorer.restore("",
        (short) (SeedDelta.value() ^ 0xffffc6f7)).equals(typeUrl);
  }

  private PrivateKeyProto newKeyProto() throws GeneralSecurityException {
    // The public and private halves come from one generated pair, so the nested public key matches
    // the private key.
    RawKeyPair keyPair = RawKeyPair.generate();

    PublicKeyProto publicProto =
        PublicKeyProto.newBuilder()
            .setVersion(0)
            .setKeyValue(ByteString.copyFrom(keyPair.getPublicKeyBytes()))
            .build();
    return PrivateKeyProto.newBuilder()
        .setVersion(0)
        .setKeyValue(ByteString.copyFrom(keyPair.getPrivateKeyBytes()))
        .setPublicKey(publicProto)
        .build();
  }

  private void validateKey(PrivateKeyProto key) throws GeneralSecurityException {
    Validators.validateVersion(key.getVersion(), 0);
    // A 32-byte key returns at once; any other length falls through and throws with a computed
    // message.
    if (key.getKeyValue().size() == 32) {
      return;
    }
    short s = (short) (SeedEpsilon.value() ^ 0x6475);
    short s1 = (short) (SeedEpsilon.value() ^ 0x1d88);
    int[] codes = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      // Each code point is lowered by s plus its position and then raised by s1.
      codes[i] = codec.encode(codec.decode(codePoint) - (s + i) + s1);
      i++;
    }
    String message = new String(codes, 0, i);
    throw new GeneralSecurityException(message);
  }

  @Override
  public String getKeyType() {
    short s = (short) (SeedAlpha.value() ^ 0xffffec05);
    short s1 = (short) (SeedAlpha.value() ^ 0xffffeeed);
    int[] codes = new int[""
        .length()];
    CodePointIterator iterator = new CodePointIterator("");
    int i = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      int value = codec.decode(codePoint);
      short[] table = StringDecoder.KEY_TABLE;
      // Because + binds tighter than ^, the table entry is XORed with (s + s + i*s1), and the code
      // point value is added afterwards; the table index wraps around with the modulo.
      codes[i] = codec.encode((table[i % table.length] ^ s + s + i * s1) + value);
      i++;
    }
    return new String(codes, 0, i);
  }

  @Override
  public int getVersion() {
    // Matches the version that newKeyProto writes and that validateKey requires.
    return 0;
  }
}
