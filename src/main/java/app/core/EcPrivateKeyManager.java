/*
 * Manages EC private keys for hybrid decryption. newKey generates a key pair on the curve named in
 * a key format and packs the public point and the private scalar into protobuf messages.
 * getPrimitive parses a stored private key, validates it, and builds an EcHybridDecrypter from its
 * KEM and DEM settings. The ByteString overloads parse bytes, pass the result to the message
 * overloads, and turn parse errors into GeneralSecurityException. newKeyData and getPublicKeyData
 * wrap the private or public message in KeyData with a type URL and a material kind. Text values
 * are computed at run time by per-character code transforms.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECPoint;

/**
 * Key manager for EC private keys: builds {@link DecryptingPrimitive} instances and generates new
 * key pairs.
 */
public class EcPrivateKeyManager implements AsymmetricKeyManager<DecryptingPrimitive> {
  /**
   * Written into every key and public key that newKey builds, and required by validateKey of every
   * parsed key.
   */
  public static final int VERSION = 0;
  public static final String KEY_TYPE;

  static {
    // Computed once at class load by combining two key sources with XOR.
    int seed = ShortKeySourceMain.value() ^ 0x8b8c8e6;
    KEY_TYPE = KeyTable.decodeDouble("",
        (short) (DecoderKeyG.value() ^ seed));
  }

  @Override
  public DecryptingPrimitive getPrimitive(ByteString byteString)
      throws GeneralSecurityException {
    try {
      return getPrimitive(EcPrivateKeyProto.parseFrom(byteString));
    } catch (InvalidProtocolBufferException e) {
      // The message is built one character at a time. Because + binds tighter than ^, each code is
      // shifted by TABLE[i % length] ^ (2*key + i*step), so for i = 0 the shift is TABLE[0] ^
      // (2*key). The parse error is kept as the cause.
      short key = (short) (ShortKeySourceAux.value() ^ 0x2509);
      short step = (short) (ShortKeySourceAux.value() ^ 0x36d7);
      int[] codes = new int["".length()];
      CharIterator chars = new CharIterator("");
      int i = 0;
      while (chars.hasNext()) {
        int ch = chars.next();
        CharCodec codec = CharCodec.of(ch);
        int code = codec.toCode(ch);
        short[] table = KeyTable.TABLE;
        codes[i] = codec.fromCode((table[i % table.length] ^ key + key + i * step) + code);
        i++;
      }
      throw new GeneralSecurityException(new String(codes, 0, i), e);
    }
  }

  @Override
  public DecryptingPrimitive getPrimitive(ProtoMessage key)
      throws GeneralSecurityException {
    // Any message type other than the EC private key proto is rejected before the cast.
    if (!(key instanceof EcPrivateKeyProto)) {
      throw new GeneralSecurityException(
          KeyTable.decode("",
              (short) (DecoderKeyG.value() ^ 0x269)));
    }
    EcPrivateKeyProto ecPrivateKey = (EcPrivateKeyProto) key;
    // A wrong version or bad parameters fail here, before any key bytes are turned into a private
    // key.
    validateKey(ecPrivateKey);
    EcKeyParams publicKey =
        ecPrivateKey.getPublicKey().getParams();
    // Curve, HKDF salt and hash type all come from the parameters of the embedded public key.
    KemParams hkdfParams = publicKey.getKemParams();
    ECPrivateKey ecPrivateKeySpec =
        EcUtil.getPrivateKey(EciesUtil.toCurve(hkdfParams.getCurveType()),
            ecPrivateKey.getKeyValue().toByteArray());
    // The DEM side is configured only by the AEAD template stored in the parameters.
    DemHelper demHelper = new DemHelper(publicKey.getDemParams().getAeadTemplate());
    return new EcHybridDecrypter(
        ecPrivateKeySpec,
        hkdfParams.getHkdfSalt().toByteArray(),
        EciesUtil.toHashAlgorithm(hkdfParams.getHkdfHashType()),
        EciesUtil.toPointFormat(publicKey.getPointFormat()),
        demHelper);
  }

  @Override
  public ProtoMessage newKey(ByteString serializedKeyFormat) throws GeneralSecurityException {
    try {
      return newKey(EcKeyFormatProto.parseFrom(serializedKeyFormat));
    } catch (InvalidProtocolBufferException e) {
      throw new GeneralSecurityException(SimpleStringDecoder.decode("",
          (short) (ShortKeySourceMain.value() ^ 0xffffd011)), e);
    }
  }

  @Override
  public ProtoMessage newKey(ProtoMessage keyFormat)
      throws GeneralSecurityException {
    // Checks the type before the cast, like the private-key overload.
    if (!(keyFormat instanceof EcKeyFormatProto)) {
      throw new GeneralSecurityException(
          StringDecoderD.decodeTwoKeys("",
              (short) (DecoderKeyG.value() ^ 0x7e2c),
              (short) (DecoderKeyG.value() ^ 0x6150)));
    }
    EcKeyFormatProto ecKeyFormat = (EcKeyFormatProto) keyFormat;
    // Parameters are validated before any key pair is generated, so an invalid format never
    // produces a key.
    EciesUtil.validateParams(ecKeyFormat.getParams());

    KeyPair keyPair = EcUtil.generateKeyPair(EciesUtil.toCurve(ecKeyFormat.getParams()
        .getKemParams().getCurveType()));
    ECPublicKey pubKey = (ECPublicKey) keyPair.getPublic();
    ECPrivateKey privKey = (ECPrivateKey) keyPair.getPrivate();
    // The public point W supplies the x and y coordinates. BigInteger.toByteArray gives big-endian
    // two's complement bytes, so a leading zero byte can appear.
    ECPoint w = pubKey.getW();

    // Creates EC public key.
    EcPublicKeyProto ecPublicKey =
        EcPublicKeyProto.newBuilder()
            .setVersion(VERSION)
            .setParams(ecKeyFormat.getParams())
            .setX(ByteString.copyFrom(w.getAffineX().toByteArray()))
            .setY(ByteString.copyFrom(w.getAffineY().toByteArray()))
            .build();

    // Creates EC private key and return.
    return EcPrivateKeyProto.newBuilder()
        .setVersion(VERSION)
        .setPublicKey(ecPublicKey)
        .setKeyValue(ByteString.copyFrom(privKey.getS().toByteArray()))
        .build();
  }

  @Override
  public KeyData newKeyData(ByteString serializedKeyFormat) throws GeneralSecurityException {
    // The cast holds because the ByteString overload always returns the EcPrivateKeyProto built by
    // the message overload.
    EcPrivateKeyProto ecPrivateKey = (EcPrivateKeyProto) newKey(serializedKeyFormat);
    KeyData.Builder builder = KeyData.newBuilder();
    short key = (short) (ShortKeySourceAux.value() ^ 0x1773);
    int[] codes = new int["".length()];
    CharIterator chars = new CharIterator("");
    int i = 0;
    while (chars.hasNext()) {
      int ch = chars.next();
      CharCodec codec = CharCodec.of(ch);
      codes[i] = codec.fromCode(codec.toCode(ch) - (key ^ i));
      i++;
    }
    // The stored value is the whole serialized private key, public part included, and it is marked
    // as private material.
    return builder
        .setTypeUrl(
            new String(codes, 0, i))
        .setValue(
            ecPrivateKey
                .toByteString())
        .setKeyMaterialType(
            KeyMaterialKind.ASYMMETRIC_PRIVATE)
        .build();
  }

  @Override
  public KeyData getPublicKeyData(ByteString serializedKey) throws GeneralSecurityException {
    try {
      // Only the embedded public key is exported, so the private scalar never leaves in this
      // KeyData.
      EcPrivateKeyProto ecPrivateKey = EcPrivateKeyProto.parseFrom(serializedKey);
      return KeyData.newBuilder()
          .setTypeUrl(
              StringDecoderA.decode("",
                  (short) (DecoderKeyH.value() ^ 0x4bd2),
                  (short) (DecoderKeyH.value() ^ 0x7fad)))
          .setValue(
              ecPrivateKey
                  .getPublicKey().toByteString())
          .setKeyMaterialType(
              KeyMaterialKind.ASYMMETRIC_PUBLIC)
          .build();
    } catch (InvalidProtocolBufferException e) {
      throw new GeneralSecurityException(
          StringDecoderD.decode("",
              (short) (ShortKeySourceAux.value() ^ 0x255b)),
          e);
    }
  }

  @Override
  public boolean doesSupport(String typeUrl) {
    // The supported URL is rebuilt on every call. It is compared exactly and case-sensitively, and
    // a null typeUrl returns false.
    short key = (short) (DecoderKeyH.value() ^ 0x4ee);
    short offset = (short) (DecoderKeyH.value() ^ 0x3ca5);
    int[] codes = new int["".length()];
    CharIterator chars = new CharIterator("");
    int i = 0;
    while (chars.hasNext()) {
      int ch = chars.next();
      CharCodec codec = CharCodec.of(ch);
      codes[i] = codec.fromCode(codec.toCode(ch) - (key + i) + offset);
      i++;
    }
    return new String(codes, 0, i).equals(typeUrl);
  }

  @Override
  public String getKeyType() {
    // The key type is recomputed on each call, with each code shifted up by key + i.
    short key = (short) (ShortKeySourceMain.value() ^ 0xffffcfda);
    int[] codes = new int["".length()];
    CharIterator chars = new CharIterator("");
    int i = 0;
    while (chars.hasNext()) {
      int ch = chars.next();
      CharCodec codec = CharCodec.of(ch);
      codes[i] = codec.fromCode(key + i + codec.toCode(ch));
      i++;
    }
    return new String(codes, 0, i);
  }

  @Override
  public int getVersion() {
    return VERSION;
  }

  /**
   * Called by getPrimitive before any key material is read.
   */
  private void validateKey(EcPrivateKeyProto key) throws GeneralSecurityException {
    CryptoHelper.validateVersion(key.getVersion(), VERSION);
    EciesUtil.validateParams(key
        .getPublicKey().getParams());
  }
}
