/*
 * Builds two key-template configurations when the class initializes and registers the default one
 * with Tink's Registry. Each string it needs comes from a loop that maps every character of an
 * input through CharCodec, adding or subtracting a seed-derived shift plus the character's
 * position. Both templates hold the same two entries, which share name and type and differ in key
 * type, and the templates differ only in their own names. The static block must finish both
 * templates before registering, since registration reads DEFAULT_TEMPLATE.
 */
package app.core;

import com.google.crypto.tink.Registry;

import java.security.GeneralSecurityException;

/**
 * Builds the key template configurations and registers them when the class is initialized.
 */
public final class TemplateRegistry {

  /**
   * Assigned in the static block rather than from compile-time constants, so reading any of these
   * names from another class first forces this class, and its registration, to initialize.
   */
  public static final String firstTypeName;

  public static final String secondTypeName;

  public static final String thirdTypeName;

  public static final String fourthTypeName;

  @Deprecated
  public static final CatalogueConfig LEGACY_TEMPLATE;

  public static final CatalogueConfig DEFAULT_TEMPLATE;

  static {

    firstTypeName = SymbolDecoder.decode("", (short) (MaskSeed.seed() ^ 0xffffe571));

    secondTypeName = SymbolDecoder.unmask("", (short) (ShiftSeed.seed() ^ 0xffffe394));

    final short thirdShift = (short) (OffsetSeed.seed() ^ 0x39ea);
    final short thirdOffset = (short) (OffsetSeed.seed() ^ 0x607);
    final int[] thirdCodes = new int["".length()];
    final CharCursor thirdCursor = new CharCursor("");
    int thirdCount = 0;
    while (thirdCursor.hasNext()) {
      final int c = thirdCursor.next();
      final CharCodec codec = CharCodec.forChar(c);
      // The shift grows by one per position, so equal characters at different positions map to
      // different codes.
      thirdCodes[thirdCount] = codec.fromCode(codec.toCode(c) - (thirdShift + thirdCount) + thirdOffset);
      thirdCount++;
    }
    thirdTypeName = new String(thirdCodes, 0, thirdCount);

    final short fourthShift = (short) (BaseSeed.seed() ^ 0xffffbd5e);
    final int[] fourthCodes = new int["".length()];
    final CharCursor fourthCursor = new CharCursor("");
    int fourthCount = 0;
    while (fourthCursor.hasNext()) {
      final int c = fourthCursor.next();
      final CharCodec codec = CharCodec.forChar(c);
      fourthCodes[fourthCount] = codec.fromCode(fourthShift + fourthCount + codec.toCode(c));
      fourthCount++;
    }
    fourthTypeName = new String(fourthCodes, 0, fourthCount);

    final CatalogueConfigBuilder legacyBuilder = CatalogueConfig.newBuilder();

    final short entryNameShift = (short) (SaltSeed.seed() ^ 0x524);
    final short entryNameStep = (short) (SaltSeed.seed() ^ 0x2824);
    final int[] entryNameCodes = new int["".length()];
    final CharCursor entryNameCursor = new CharCursor("");
    int entryNameCount = 0;
    while (entryNameCursor.hasNext()) {
      final int c = entryNameCursor.next();
      final CharCodec codec = CharCodec.forChar(c);
      final int code = codec.toCode(c);
      final short[] table = SymbolDecoder.keyTable;
      // This loop also mixes in SymbolDecoder.keyTable, cycling through it by position modulo its
      // length. Because + binds before ^, the table value is XORed with the whole sum of shift,
      // shift and position times step, and the character code is added afterwards.
      entryNameCodes[entryNameCount] = codec.fromCode((table[entryNameCount % table.length] ^ entryNameShift + entryNameShift + entryNameCount * entryNameStep) + code);
      entryNameCount++;
    }
    final String entryName = new String(entryNameCodes, 0, entryNameCount);

    final short entryTypeShift = (short) (BaseSeed.seed() ^ 0xffffac6d);
    final int[] entryTypeCodes = new int["".length()];
    final CharCursor entryTypeCursor = new CharCursor("");
    int entryTypeCount = 0;
    while (entryTypeCursor.hasNext()) {
      final int c = entryTypeCursor.next();
      final CharCodec codec = CharCodec.forChar(c);
      entryTypeCodes[entryTypeCount] = codec.fromCode(codec.toCode(c) - (entryTypeShift + entryTypeCount));
      entryTypeCount++;
    }
    final String entryType = new String(entryTypeCodes, 0, entryTypeCount);

    final short firstKeyShift = (short) (MaskSeed.seed() ^ 0xffffebc9);
    final short firstKeyOffset = (short) (MaskSeed.seed() ^ 0xffffb00c);
    final int[] firstKeyCodes = new int["".length()];
    final CharCursor firstKeyCursor = new CharCursor("");
    int firstKeyCount = 0;
    while (firstKeyCursor.hasNext()) {
      final int c = firstKeyCursor.next();
      final CharCodec codec = CharCodec.forChar(c);
      firstKeyCodes[firstKeyCount] = codec.fromCode(firstKeyShift + firstKeyCount + codec.toCode(c) + firstKeyOffset);
      firstKeyCount++;
    }
    final String firstKeyType = new String(firstKeyCodes, 0, firstKeyCount);

    // addItem's result is carried forward as the next builder, so the second entry is added to
    // what this call returns.
    final CatalogueConfigBuilder withFirstEntry =
        legacyBuilder.addItem(RegistryHelper.newEntry(entryName, entryType, firstKeyType, 0, true));

    final short secondKeyShift = (short) (StepSeed.seed() ^ 0xffff9d52);
    final int[] secondKeyCodes = new int["".length()];
    final CharCursor secondKeyCursor = new CharCursor("");
    int secondKeyCount = 0;
    while (secondKeyCursor.hasNext()) {
      final int c = secondKeyCursor.next();
      final CharCodec codec = CharCodec.forChar(c);
      secondKeyCodes[secondKeyCount] = codec.fromCode(secondKeyShift + secondKeyShift + secondKeyShift + secondKeyCount + codec.toCode(c));
      secondKeyCount++;
    }
    final String secondKeyType = new String(secondKeyCodes, 0, secondKeyCount);

    final CatalogueConfigBuilder withSecondEntry =
        withFirstEntry.addItem(RegistryHelper.newEntry(entryName, entryType, secondKeyType, 0, true));

    final short legacyNameShift = (short) (KeySeed.seed() ^ 0xa60);
    final int[] legacyNameCodes = new int["".length()];
    final CharCursor legacyNameCursor = new CharCursor("");
    int legacyNameCount = 0;
    while (legacyNameCursor.hasNext()) {
      final int c = legacyNameCursor.next();
      final CharCodec codec = CharCodec.forChar(c);
      legacyNameCodes[legacyNameCount] = codec.fromCode(legacyNameShift + legacyNameShift + legacyNameCount + codec.toCode(c));
      legacyNameCount++;
    }

    // The legacy template takes the builder that already holds both entries and only sets its name
    // before building.
    LEGACY_TEMPLATE =
        withSecondEntry
            .setName(new String(legacyNameCodes, 0, legacyNameCount))
            .build();

    final CatalogueConfigBuilder defaultBuilder =
        CatalogueConfig.newBuilder()
            .addItem(RegistryHelper.newEntry(entryName, entryType, firstKeyType, 0, true))
            .addItem(RegistryHelper.newEntry(entryName, entryType, secondKeyType, 0, true));

    final short defaultNameShift = (short) (SaltSeed.seed() ^ 0x2047);
    final short defaultNameOffset = (short) (SaltSeed.seed() ^ 0x41dc);
    final int[] defaultNameCodes = new int["".length()];
    final CharCursor defaultNameCursor = new CharCursor("");
    int defaultNameCount = 0;
    while (defaultNameCursor.hasNext()) {
      final int c = defaultNameCursor.next();
      final CharCodec codec = CharCodec.forChar(c);
      defaultNameCodes[defaultNameCount] = codec.fromCode(codec.toCode(c) - (defaultNameShift + defaultNameCount) - defaultNameOffset);
      defaultNameCount++;
    }

    DEFAULT_TEMPLATE =
        defaultBuilder
            .setName(new String(defaultNameCodes, 0, defaultNameCount))
            .build();

    // Runs last because register reads DEFAULT_TEMPLATE; called before that field's assignment it
    // would see null.
    try {

      registerDeprecated();

    } catch (final GeneralSecurityException e) {

      // Wrapping in ExceptionInInitializerError makes class initialization fail, and later uses of
      // the class then throw NoClassDefFoundError.
      throw new ExceptionInInitializerError(e);
    }
  }

  /**
   * Only delegates to register, so both perform the same steps.
   */
  @Deprecated
  public static void registerDeprecated() throws GeneralSecurityException {

    register();
  }

  /**
   * Each call creates a new KeyCatalogue, adds it to Tink's Registry under a name built from a
   * seed, then registers DEFAULT_TEMPLATE. An outside call runs after class initialization has
   * already registered once, so it registers again.
   */
  public static void register() throws GeneralSecurityException {

    final KeyCatalogue catalogue = new KeyCatalogue();

    Registry.addCatalogue(LiteralDecoder.decode("", (short) (KeySeed.seed() ^ 0x6959)), catalogue);

    RegistryHelper.registerConfig(DEFAULT_TEMPLATE);
  }
}
