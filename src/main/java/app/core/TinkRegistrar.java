/*
 * Builds string constants and three KeyConfig objects while the class loads, then registers them
 * with Tink. Each string comes from a helper decoder or from an inline loop. The loop maps each
 * source character to a code with CharDecoder, shifts that code by a key from a KeyProvider class
 * plus the character's position, and maps it back. Six type URLs, each paired with one shared
 * algorithm name and one shared instance name, become entries appended to a legacy base
 * configuration and to a current base configuration. The static block ends by calling
 * registerLegacy, so loading the class performs registration.
 */
package app.core;

import com.google.crypto.tink.Registry;

import java.security.GeneralSecurityException;

/**
 * Decodes the registrar's names, builds its key configurations and registers them with the Tink
 * {@link Registry}.
 */
public final class TinkRegistrar {
  /**
   * Each of these eight constants is assigned exactly once in the static block below.
   */
  public static final String hmacKeyTypeUrl;
  public static final String ecdsaKeyTypeUrl;
  public static final String ed25519KeyTypeUrl;
  public static final String signatureKeyTypeUrl;
  public static final String prfKeyTypeUrl;
  public static final String hybridKeyTypeUrl;
  public static final String aeadKeyTypeUrl;
  public static final String aesGcmKeyTypeUrl;

  /**
   * The CURRENT_CONFIG contents plus six entries; registerAll hands this to
   * RegistryHelper.registerConfig.
   */
  public static final KeyConfig registeredTemplates;
  /**
   * The LEGACY_CONFIG contents plus the same six entries, under its own name.
   */
  @Deprecated
  public static final KeyConfig deprecatedAeadTemplate;
  /**
   * The entries of deprecatedAeadTemplate under a different name.
   */
  @Deprecated
  public static final KeyConfig deprecatedHybridTemplate;

  static {
    // Helper decoders take the source and two keys, each a KeyProvider value XORed with a
    // constant.
    aeadKeyTypeUrl = AppInfoLoader.decodeStringXor("", (short) (KeyProviderH.getKey() ^
      0x5901), (short) (KeyProviderH.getKey() ^ 0x7941));
    String hmacSource = "";
    short hmacKey = (short) (KeyProviderB.getKey() ^ 0xffffbdb9);
    // The output array is sized to the source length because each source character yields exactly
    // one code, so hmacLength never goes past the array.
    int[] hmacCodes = new int[hmacSource.length()];
    CharCursor hmacCursor = new CharCursor(hmacSource);
    int hmacLength = 0;
    while (hmacCursor.hasNext()) {
      int c = hmacCursor.nextChar();
      // CharDecoder.of picks the mapping for this character; codeOf and charOf convert between
      // characters and codes, so the shift is applied in code space.
      CharDecoder decoder = CharDecoder.of(c);
      // The shift for position i is (hmacKey XOR i) added to the code. For example, if hmacKey
      // were 4, position 1 would add 5.
      hmacCodes[hmacLength] = decoder.charOf((hmacKey ^ hmacLength) + decoder.codeOf(c));
      hmacLength++;
    }
    // Only the first hmacLength codes are turned into characters.
    hmacKeyTypeUrl = new String(hmacCodes, 0, hmacLength);
    String aesGcmSource = "";
    short aesGcmKey = (short) (KeyProviderD2.getKey() ^ 0x2bb6);
    int[] aesGcmCodes = new int[aesGcmSource.length()];
    CharCursor aesGcmCursor = new CharCursor(aesGcmSource);
    int aesGcmLength = 0;
    while (aesGcmCursor.hasNext()) {
      int c = aesGcmCursor.nextChar();
      CharDecoder decoder = CharDecoder.of(c);
      int code = decoder.codeOf(c);
      short[] keys = StringDecoder.KEYS;
      // Also mixes in StringDecoder.KEYS, taken in turn by position modulo its length and XORed
      // with twice the key plus the position.
      aesGcmCodes[aesGcmLength] = decoder.charOf((keys[aesGcmLength % keys.length] ^ ((aesGcmKey + aesGcmKey) + aesGcmLength)) + code);
      aesGcmLength++;
    }
    aesGcmKeyTypeUrl = new String(aesGcmCodes, 0, aesGcmLength);
    ecdsaKeyTypeUrl = TextDecoder.decode("", (short) (KeyProviderF.getKey() ^
      0x1f38), (short) (KeyProviderF.getKey() ^ 0x161b));
    ed25519KeyTypeUrl = CodecUtils.decode("", (short) (KeyProviderE.getKey() ^
      0xffffd74c), (short) (KeyProviderE.getKey() ^ 0xffffb2c4));
    String hybridSource = "";
    short hybridKey = (short) (KeyProviderD.getKey() ^ 0xffff96b9);
    int[] hybridCodes = new int[hybridSource.length()];
    CharCursor hybridCursor = new CharCursor(hybridSource);
    int hybridLength = 0;
    while (hybridCursor.hasNext()) {
      int c = hybridCursor.nextChar();
      CharDecoder decoder = CharDecoder.of(c);
      int code = decoder.codeOf(c);
      short[] keys = StringDecoder.KEYS;
      // Subtracts rather than adds; the shift is (hybridKey + i) XOR the KEYS entry taken in turn.
      hybridCodes[hybridLength] = decoder.charOf(code - ((hybridKey + hybridLength) ^ keys[hybridLength % keys.length]));
      hybridLength++;
    }
    hybridKeyTypeUrl = new String(hybridCodes, 0, hybridLength);
    String prfSource = "";
    short prfKey = (short) (KeyProviderD.getKey() ^ 0xffffda07);
    short prfStep = (short) (KeyProviderD.getKey() ^ 0xffff8d15);
    int[] prfCodes = new int[prfSource.length()];
    CharCursor prfCursor = new CharCursor(prfSource);
    int prfLength = 0;
    while (prfCursor.hasNext()) {
      int c = prfCursor.nextChar();
      CharDecoder decoder = CharDecoder.of(c);
      // The shift grows with position as prfKey XOR (prfStep * i). For example, a step of 3 at
      // position 2 gives prfKey XOR 6.
      prfCodes[prfLength] = decoder.charOf(decoder.codeOf(c) - (prfKey ^ (prfStep * prfLength)));
      prfLength++;
    }
    prfKeyTypeUrl = new String(prfCodes, 0, prfLength);
    String signatureSource = "";
    short signatureKey = (short) (KeyProviderF.getKey() ^ 0xc9d);
    int[] signatureCodes = new int[signatureSource.length()];
    CharCursor signatureCursor = new CharCursor(signatureSource);
    int signatureLength = 0;
    while (signatureCursor.hasNext()) {
      int c = signatureCursor.nextChar();
      CharDecoder decoder = CharDecoder.of(c);
      // Subtracts three times the key plus the position.
      signatureCodes[signatureLength] = decoder.charOf(decoder.codeOf(c) - (signatureKey + signatureKey + signatureKey + signatureLength));
      signatureLength++;
    }
    signatureKeyTypeUrl = new String(signatureCodes, 0, signatureLength);
    // The legacy chain starts from the LEGACY_CONFIG contents, and each addItem result below
    // becomes the next builder.
    KeyConfigBuilder newBuilder = KeyConfig.newBuilder().mergeFrom(CryptoConfig.LEGACY_CONFIG);
    // algorithm and instanceName are shared by all six entries; only the type URL differs between
    // them.
    String algorithm = StringDecoder.decode("", (short) (KeyProviderE.getKey() ^ 0xffffdcbc));
    short instanceKey = (short) (KeyProviderE.getKey() ^ 0xffffee74);
    String instanceSource = "";
    short instanceOffset = (short) (KeyProviderE.getKey() ^ 0xffffadbc);
    int[] instanceCodes = new int[instanceSource.length()];
    CharCursor instanceCursor = new CharCursor(instanceSource);
    int instanceLength = 0;
    while (instanceCursor.hasNext()) {
      int c = instanceCursor.nextChar();
      CharDecoder decoder = CharDecoder.of(c);
      // The code is shifted by instanceOffset minus (instanceKey + i).
      instanceCodes[instanceLength] = decoder.charOf(decoder.codeOf(c) - (instanceKey + instanceLength) + instanceOffset);
      instanceLength++;
    }
    String instanceName = new String(instanceCodes, 0, instanceLength);
    String typeUrlSource = "";
    short typeUrlKey = (short) (KeyProviderB.getKey() ^ 0xffff80da);
    int[] typeUrlCodes = new int[typeUrlSource.length()];
    CharCursor typeUrlCursor = new CharCursor(typeUrlSource);
    int typeUrlLength = 0;
    while (typeUrlCursor.hasNext()) {
      int c = typeUrlCursor.nextChar();
      CharDecoder decoder = CharDecoder.of(c);
      typeUrlCodes[typeUrlLength] = decoder.charOf(typeUrlKey + typeUrlLength + decoder.codeOf(c));
      typeUrlLength++;
    }
    String typeUrl = new String(typeUrlCodes, 0, typeUrlLength);
    // Entries go in the order typeUrl, typeUrl2, typeUrl4, typeUrl5, typeUrl3, typeUrl6, and
    // registeredTemplates repeats that order.
    KeyConfigBuilder withOneEntry = newBuilder.addItem(RegistryHelper.newEntry(algorithm, instanceName, typeUrl, 0, true));
    String typeUrl2 = SymbolDecoder.decode("", (short) (KeyProviderB.getKey() ^ 0xfffffbd6), (short) (KeyProviderB.getKey() ^ 0xffffbb83));
    KeyConfigBuilder withTwoEntries = withOneEntry.addItem(RegistryHelper.newEntry(algorithm, instanceName, typeUrl2, 0, true));
    String typeUrl4Source = "";
    short typeUrl4Key = (short) (KeyProviderD2.getKey() ^ 0x7a73);
    int[] typeUrl4Codes = new int[typeUrl4Source.length()];
    CharCursor typeUrl4Cursor = new CharCursor(typeUrl4Source);
    int typeUrl4Length = 0;
    while (typeUrl4Cursor.hasNext()) {
      int c = typeUrl4Cursor.nextChar();
      CharDecoder decoder = CharDecoder.of(c);
      // Subtracts the key plus the position.
      typeUrl4Codes[typeUrl4Length] = decoder.charOf(decoder.codeOf(c) - (typeUrl4Key + typeUrl4Length));
      typeUrl4Length++;
    }
    String typeUrl4 = new String(typeUrl4Codes, 0, typeUrl4Length);
    KeyConfigBuilder withThreeEntries = withTwoEntries.addItem(RegistryHelper.newEntry(algorithm, instanceName, typeUrl4, 0, true));
    String typeUrl5Source = "";
    short typeUrl5Key = (short) (KeyProviderD2.getKey() ^ 0x6d61);
    short typeUrl5Offset = (short) (KeyProviderD2.getKey() ^ 0x7e55);
    int[] typeUrl5Codes = new int[typeUrl5Source.length()];
    CharCursor typeUrl5Cursor = new CharCursor(typeUrl5Source);
    int typeUrl5Length = 0;
    while (typeUrl5Cursor.hasNext()) {
      int c = typeUrl5Cursor.nextChar();
      CharDecoder decoder = CharDecoder.of(c);
      // Adds the key, the offset and the position.
      typeUrl5Codes[typeUrl5Length] = decoder.charOf(typeUrl5Key + typeUrl5Length + decoder.codeOf(c) + typeUrl5Offset);
      typeUrl5Length++;
    }
    String typeUrl5 = new String(typeUrl5Codes, 0, typeUrl5Length);
    KeyConfigBuilder withFourEntries = withThreeEntries.addItem(RegistryHelper.newEntry(algorithm, instanceName, typeUrl5, 0, true));
    String typeUrl3Source = "";
    short typeUrl3Key = (short) (KeyProviderH.getKey() ^ 0x4395);
    int[] typeUrl3Codes = new int[typeUrl3Source.length()];
    CharCursor typeUrl3Cursor = new CharCursor(typeUrl3Source);
    int typeUrl3Length = 0;
    while (typeUrl3Cursor.hasNext()) {
      int c = typeUrl3Cursor.nextChar();
      CharDecoder decoder = CharDecoder.of(c);
      // Adds three times the key plus the position.
      typeUrl3Codes[typeUrl3Length] = decoder.charOf(typeUrl3Key + typeUrl3Key + typeUrl3Key + typeUrl3Length + decoder.codeOf(c));
      typeUrl3Length++;
    }
    String typeUrl3 = new String(typeUrl3Codes, 0, typeUrl3Length);
    KeyConfigBuilder withFiveEntries = withFourEntries.addItem(RegistryHelper.newEntry(algorithm, instanceName, typeUrl3, 0, true));
    String typeUrl6 = GlyphDecoder.decode("", (short) (KeyProviderH.getKey() ^ 0x24f8));
    // The sixth entry and a decoded name complete the legacy chain, and build() produces
    // deprecatedAeadTemplate.
    deprecatedAeadTemplate =
      withFiveEntries.addItem(
          RegistryHelper.newEntry(
            algorithm, instanceName, typeUrl6, 0, true))
          .setName(AppInfoLoader.decodeString("", (short) (SeedKeyProvider.getKey() ^ 0x1ca9), (short) (SeedKeyProvider.getKey() ^ 0x7d7b))).build();
    // Merges the finished legacy config rather than the base, so deprecatedHybridTemplate holds
    // the same six entries, and setName is the only change applied after the merge.
    KeyConfigBuilder derivedBuilder = KeyConfig.newBuilder().mergeFrom(deprecatedAeadTemplate);
    String hybridNameSource = "";
    short hybridNameKey = (short) (SeedKeyProvider.getKey() ^ 0x594f);
    int[] hybridNameCodes = new int[hybridNameSource.length()];
    CharCursor hybridNameCursor = new CharCursor(hybridNameSource);
    int hybridNameLength = 0;
    while (hybridNameCursor.hasNext()) {
      int c = hybridNameCursor.nextChar();
      CharDecoder decoder = CharDecoder.of(c);
      hybridNameCodes[hybridNameLength] = decoder.charOf(decoder.codeOf(c) - (hybridNameKey ^ hybridNameLength));
      hybridNameLength++;
    }
    deprecatedHybridTemplate =
      derivedBuilder.setName(new String(hybridNameCodes, 0, hybridNameLength)).build();
    // Repeats the six entries on top of CURRENT_CONFIG; when an entry changes, this chain and the
    // legacy chain must be changed together.
    registeredTemplates =
      KeyConfig.newBuilder()
        .mergeFrom(CryptoConfig.CURRENT_CONFIG)
          .addItem(
              RegistryHelper.newEntry(
                  algorithm, instanceName, typeUrl, 0, true))
          .addItem(
              RegistryHelper.newEntry(
                  algorithm, instanceName, typeUrl2, 0, true))
          .addItem(
              RegistryHelper.newEntry(algorithm, instanceName, typeUrl4, 0, true))
          .addItem(
              RegistryHelper.newEntry(algorithm, instanceName, typeUrl5, 0, true))
          .addItem(
              RegistryHelper.newEntry(algorithm, instanceName, typeUrl3, 0, true))
          .addItem(
              RegistryHelper.newEntry(algorithm, instanceName, typeUrl6, 0, true))
          .setName(AppInfoLoader.decodeStringXor("", (short) (KeyProviderE.getKey() ^ 0xffffd49a), (short) (KeyProviderE.getKey() ^ 0xffff9c63)))
          .build();
    // This call must stay last, after every field is assigned, because registerAll reads
    // registeredTemplates; called earlier, it would pass that field's default null.
    try {
      registerLegacy();
    } catch (GeneralSecurityException e) {
      // A static initializer cannot throw a checked exception, so the failure is wrapped and the
      // class fails to load.
      throw new ExceptionInInitializerError(e);
    }
  }

  /** Same as {@link #registerAll()}. */
  @Deprecated
  public static void registerLegacy() throws GeneralSecurityException {
    registerAll();
  }

  /**
   * Registers the base configuration, the primitive catalogue and {@link #registeredTemplates}.
   */
  public static void registerAll() throws GeneralSecurityException {

    // Registration runs in a fixed order: the base configuration first, then the primitive
    // catalogue under a decoded name, then registeredTemplates.
    CryptoConfig.registerConfig();

    // Register the primitive catalogue
    PrimitiveFactory catalogue = new PrimitiveFactory();
    // A new PrimitiveFactory is created for each call.
    Registry.addCatalogue(StringDecoderD.decode("", (short) (KeyProviderD2.getKey() ^ 0x353)), catalogue);

    // Register the key configuration.
    RegistryHelper.registerConfig(registeredTemplates);
  }
  /** Same as {@link #registerAll()}. */
  @Deprecated
  public static void registerCompat() throws GeneralSecurityException {
    registerAll();
  }
}
