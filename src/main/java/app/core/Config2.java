/*
 * Holds two compile-time constants and seven string labels that are computed once, in the static
 * initializer, when the class is first initialized. Some labels walk a CharCursor and remap each
 * code point through CodePointMapper with a short key and the char's index. Others delegate to
 * decoder helpers. All keys come from value() of the KeyProvider, SeedKeySource and SaltKeySource
 * classes, so those must be initializable before Config2 is first touched.
 */
package app.core;

public final class Config2 {
  /**
   * Code version number.
   */
  public static final int codeVersion = 208;

  /**
   * Debug flag.
   */
  public static final boolean debugEnabled = false;

  public static final String primaryLabel;
  public static final String secondaryLabel;
  public static final String tertiaryLabel;
  public static final String quaternaryLabel;
  public static final String quinaryLabel;
  public static final String senaryLabel;
  public static final String septenaryLabel;

  static {
    // The key takes two XOR steps, a constant-masked KeyProviderD value and then SeedKeySource,
    // and the short cast keeps only the low 16 bits.
    int primaryMask = KeyProviderD.value() ^ 0xf7470cc9;
    short primaryKey = (short) (SeedKeySource.value() ^ primaryMask);
    int[] primaryCodes = new int["".length()];
    CharCursor primaryCursor = new CharCursor("");
    int primaryIndex = 0;
    while (primaryCursor.hasNext()) {
      int c = primaryCursor.nextChar();
      CodePointMapper mapper = CodePointMapper.of(c);
      // The key is XORed with the position before subtracting, so equal chars at different indexes
      // map to different outputs.
      primaryCodes[primaryIndex] = mapper.fromValue(mapper.toValue(c) - (primaryKey ^ primaryIndex));
      primaryIndex++;
    }
    primaryLabel = new String(primaryCodes, 0, primaryIndex);

    int secondaryMask = KeyProviderD2.value() ^ 0x7157a958;
    int secondaryShiftMask = KeyProviderF.value() ^ 0x23999636;
    // Each mask already contains a provider value, so every key here depends on two providers
    // combined by XOR.
    secondaryLabel = AppInfoLoader.decodeStringXor("", (short) (KeyProviderD.value() ^ secondaryMask),
        (short) (KeyProviderD.value() ^ secondaryShiftMask));

    // The three constants fold to 0x4f58 before being applied to SaltKeySource.value().
    short tertiaryKey = (short) (SaltKeySource.value() ^ (0x6205121c ^ 0x3e7aa391 ^ 0x5c7ffed5));
    int[] tertiaryCodes = new int["".length()];
    CharCursor tertiaryCursor = new CharCursor("");
    int tertiaryIndex = 0;
    while (tertiaryCursor.hasNext()) {
      int c = tertiaryCursor.nextChar();
      CodePointMapper mapper = CodePointMapper.of(c);
      // Unlike the primary label, the key-XOR-index term is added to the code point rather than
      // subtracted.
      tertiaryCodes[tertiaryIndex] = mapper.fromValue((tertiaryKey ^ tertiaryIndex) + mapper.toValue(c));
      tertiaryIndex++;
    }
    tertiaryLabel = new String(tertiaryCodes, 0, tertiaryIndex);

    int quaternaryMask = SaltKeySource.value() ^ (0x3ca6bcac ^ 0x81f8a9d9);
    short quaternaryKey = (short) (KeyProviderD2.value() ^ quaternaryMask);
    int[] quaternaryCodes = new int["".length()];
    CharCursor quaternaryCursor = new CharCursor("");
    int quaternaryIndex = 0;
    while (quaternaryCursor.hasNext()) {
      int c = quaternaryCursor.nextChar();
      CodePointMapper mapper = CodePointMapper.of(c);
      int value = mapper.toValue(c);
      short[] table = StringDecoder.table;
      // Precedence matters here: + binds tighter than ^, so this is table entry XOR (2*key +
      // index), then plus the char value; index modulo table length cycles through
      // StringDecoder.table.
      quaternaryCodes[quaternaryIndex] = mapper.fromValue(
          (table[quaternaryIndex % table.length] ^ quaternaryKey + quaternaryKey + quaternaryIndex) + value);
      quaternaryIndex++;
    }
    quaternaryLabel = new String(quaternaryCodes, 0, quaternaryIndex);

    int quinaryMask = SeedKeySource.value() ^ 0xa4cd6133;
    // The provider value cancels out: S ^ (S ^ 0xa4cd6133) is 0xa4cd6133, and the short cast
    // leaves 0x6133, so this key is constant.
    short quinaryKey = (short) (SeedKeySource.value() ^ quinaryMask);
    short quinaryShift = (short) (SeedKeySource.value() ^ (0x591a3055 ^ 0xa6e5e5b6));
    int[] quinaryCodes = new int["".length()];
    CharCursor quinaryCursor = new CharCursor("");
    int quinaryIndex = 0;
    while (quinaryCursor.hasNext()) {
      int c = quinaryCursor.nextChar();
      CodePointMapper mapper = CodePointMapper.of(c);
      quinaryCodes[quinaryIndex] = mapper.fromValue(quinaryKey + quinaryIndex + mapper.toValue(c) - quinaryShift);
      quinaryIndex++;
    }
    quinaryLabel = new String(quinaryCodes, 0, quinaryIndex);

    // After folding, the two masks applied to KeyProviderF.value() are 0x2c3 and 0x1ff4.
    senaryLabel = DualKeyDecoder.decode("", (short) (KeyProviderF.value() ^ (0x6b15fc12 ^ 0x6b15fed1)),
        (short) (KeyProviderF.value() ^ (0x57503ff4 ^ 0x4f5848ae ^ 0x180868ae)));
    septenaryLabel = SimpleKeyDecoder.decode("", (short) (KeyProviderB.value() ^ (0x3e817ae5 ^ 0x6fdbb7e1 ^ 0xaea52a24)));
  }
}
