/*
 * Builds three type-URL strings and three ConfigProto templates in a static initializer, then
 * registers a catalogue and KEY_TEMPLATE with the Tink Registry before class initialization
 * completes. Several strings are produced inline by walking the code points of an embedded literal
 * and shifting each one by a key derived from a source value XORed with a constant, the index and
 * sometimes KeyTable.MASK; the rest come from decoder helpers. LEGACY_KEY_TEMPLATE is built first
 * with a single registry entry. The two later templates copy it through mergeFrom and change only
 * the name, so it must exist before them. Every public register method ends in registerConfig,
 * which the static block calls last.
 */
package app.core;

import com.google.crypto.tink.Registry;

import java.security.GeneralSecurityException;

/** Registers this module's catalogue and key-type config with the Tink registry. */
public final class CryptoConfig {

  public static final String TYPE_URL;

  public static final String SECOND_TYPE_URL;

  public static final String THIRD_TYPE_URL;

  @Deprecated
  public static final ConfigProto LEGACY_KEY_TEMPLATE;

  @Deprecated
  public static final ConfigProto LEGACY_KEY_TEMPLATE_NO_PREFIX;

  public static final ConfigProto KEY_TEMPLATE;

  // Each loop below decodes one embedded string.
  static {
    // The short cast keeps only the low 16 bits of the XOR, so the key always fits a short
    // whatever SeedSource returns.
    TYPE_URL = TextDecoder.decode("", (short) (SeedSource.value() ^ 0x5cf9));
    short typeKey = (short) (KeySource.value() ^ 0x38d7);
    // The array is sized by the literal's char length. The loop fills one slot per item the reader
    // yields, and new String(typeChars, 0, typeIndex) keeps only the filled prefix.
    int[] typeChars = new int["".length()];
    CodePointReader typeReader = new CodePointReader("");
    int typeIndex = 0;
    while (typeReader.hasNext()) {
      int codePoint = typeReader.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      int decoded = codec.decode(codePoint);
      short[] mask = KeyTable.MASK;
      // Because + binds tighter than ^, the added term is mask[i % len] ^ (2*typeKey + i). At
      // index 0 it is mask[0] ^ (2*typeKey). The modulo lets the mask table repeat for inputs
      // longer than it.
      typeChars[typeIndex] = codec.encode((mask[typeIndex % mask.length] ^ typeKey + typeKey + typeIndex) + decoded);
      typeIndex++;
    }
    SECOND_TYPE_URL = new String(typeChars, 0, typeIndex);
    THIRD_TYPE_URL = PairKeyDecoder.decode(
        "", (short) (MaskSource.value() ^ 0xffffaf7a), (short) (MaskSource.value() ^ 0xffffccc5));

    ConfigProtoBuilder builder = ConfigProto.newBuilder();
    short nameKey = (short) (KeySource.value() ^ 0x6681);
    short nameStep = (short) (KeySource.value() ^ 0x1574);
    int[] nameChars = new int["".length()];
    CodePointReader nameReader = new CodePointReader("");
    int nameIndex = 0;
    while (nameReader.hasNext()) {
      int codePoint = nameReader.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      int decoded = codec.decode(codePoint);
      short[] mask = KeyTable.MASK;
      // Here the term is subtracted, and it is mask[i % len] ^ (i*nameStep + nameKey). At index 1,
      // for example, it is mask[1] ^ (nameStep + nameKey).
      nameChars[nameIndex] = codec.encode(decoded - (mask[nameIndex % mask.length] ^ nameIndex * nameStep + nameKey));
      nameIndex++;
    }
    // setName returns the builder, so namedBuilder is the same chain that later receives the
    // registry entry.
    ConfigProtoBuilder namedBuilder = builder.setName(new String(nameChars, 0, nameIndex));

    short catalogueKey = (short) (KeySource.value() ^ 0x924);
    int[] catalogueChars = new int["".length()];
    CodePointReader catalogueReader = new CodePointReader("");
    int catalogueIndex = 0;
    while (catalogueReader.hasNext()) {
      int codePoint = catalogueReader.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      int decoded = codec.decode(codePoint);
      short[] mask = KeyTable.MASK;
      catalogueChars[catalogueIndex] = codec.encode(decoded - (mask[catalogueIndex % mask.length] ^ catalogueKey + catalogueIndex));
      catalogueIndex++;
    }
    String catalogueName = new String(catalogueChars, 0, catalogueIndex);
    String primitiveName = DualKeyDecoder.decode(
        "", (short) (OffsetSource.value() ^ 0xec9), (short) (OffsetSource.value() ^ 0x2514));
    short keyTypeKey = (short) (ShiftSource.value() ^ 0xffffc3f0);
    int[] keyTypeChars = new int["".length()];
    CodePointReader keyTypeReader = new CodePointReader("");
    int keyTypeIndex = 0;
    while (keyTypeReader.hasNext()) {
      int codePoint = keyTypeReader.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      // No mask is used here. Each code point is lowered by 3*keyTypeKey + index.
      keyTypeChars[keyTypeIndex] = codec.encode(codec.decode(codePoint) - (keyTypeKey + keyTypeKey + keyTypeKey + keyTypeIndex));
      keyTypeIndex++;
    }
    // The only entry pairs the catalogue name, the primitive name and the key type name with the
    // literal arguments 0 and true.
    LEGACY_KEY_TEMPLATE =
        namedBuilder
            .addItem(
                RegistryHelper.newEntry(
                    catalogueName,
                    primitiveName,
                    new String(keyTypeChars, 0, keyTypeIndex),
                    0,
                    true))
            .build();

    // mergeFrom copies the legacy template's fields into a fresh builder, so only the name differs
    // and LEGACY_KEY_TEMPLATE itself is left as built.
    ConfigProtoBuilder copyBuilder = ConfigProto.newBuilder().mergeFrom(LEGACY_KEY_TEMPLATE);
    short secondNameKey = (short) (StepSource.value() ^ 0xfffff88d);
    int[] secondNameChars = new int["".length()];
    CodePointReader secondNameReader = new CodePointReader("");
    int secondNameIndex = 0;
    while (secondNameReader.hasNext()) {
      int codePoint = secondNameReader.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      secondNameChars[secondNameIndex] = codec.encode(codec.decode(codePoint) - (secondNameKey + secondNameKey + secondNameIndex));
      secondNameIndex++;
    }
    LEGACY_KEY_TEMPLATE_NO_PREFIX =
        copyBuilder.setName(new String(secondNameChars, 0, secondNameIndex)).build();

    KEY_TEMPLATE =
        ConfigProto.newBuilder()
            .mergeFrom(LEGACY_KEY_TEMPLATE)
            .setName(
                StringUnmasker.unmask(
                    "", (short) (ShiftSource.value() ^ 0xfffff32d), (short) (ShiftSource.value() ^ 0xfffffc2c)))
            .build();
    // Registration runs during class initialization. A GeneralSecurityException is wrapped in
    // ExceptionInInitializerError, so the class fails to initialize instead of exposing constants
    // that were never registered.
    try {
      registerConfigDeprecated();
    } catch (GeneralSecurityException e) {
      throw new ExceptionInInitializerError(e);
    }
  }

  @Deprecated
  public static void registerConfigDeprecated() throws GeneralSecurityException {
    // Only forwards to registerConfig.
    registerConfig();
  }

  /** Adds the catalogue to the registry and registers {@link #KEY_TEMPLATE}. */
  public static void registerConfig() throws GeneralSecurityException {
    // A new catalogue object is created on every call. Its registry name is built by raising each
    // code point by key + index.
    PrimitiveKeyManager3 catalogue = new PrimitiveKeyManager3();
    short key = (short) (KeySource.value() ^ 0x4f23);
    int[] nameChars = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int index = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      nameChars[index] = codec.encode(key + index + codec.decode(codePoint));
      index++;
    }
    // The catalogue is added before the template is registered through RegistryHelper.
    Registry.addCatalogue(new String(nameChars, 0, index), catalogue);
    RegistryHelper.registerConfig(KEY_TEMPLATE);
  }

  @Deprecated
  public static void registerConfigLegacy() throws GeneralSecurityException {
    registerConfig();
  }
}
