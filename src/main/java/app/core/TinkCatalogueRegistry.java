/*
 * Static setup for Tink. Loading the class builds six type-name strings and three catalogue
 * configurations by key-derived decoding, then registers catalogues with the Tink Registry.
 * keysetTemplateV1 holds four entries in two scopes; keysetTemplateV2 takes those entries under
 * another name; keysetRegistry rebuilds the same four entries under its own name.
 * registerCatalogues adds two key-manager catalogues and then registers keysetRegistry, so the
 * fields must be assigned first. The static block ensures this by calling it last, and a failure
 * there turns into ExceptionInInitializerError.
 */
package app.core;

import com.google.crypto.tink.Registry;

import java.security.GeneralSecurityException;

public final class TinkCatalogueRegistry {

    /**
     * Each type name is decoded once in the static block, with its own key and its own shift rule.
     */
    public static final String typeNameA;
    public static final String typeNameB;
    public static final String typeNameC;
    public static final String typeNameD;
    public static final String typeNameE;
    public static final String typeNameF;

    /**
     * Still built even though deprecated, because keysetTemplateV2 copies its entries from it.
     */
    @Deprecated
    public static final CatalogueConfig keysetTemplateV1;

    /**
     * Holds keysetTemplateV1's entries under another name.
     */
    @Deprecated
    public static final CatalogueConfig keysetTemplateV2;

    /**
     * Configuration registered by {@link #registerCatalogues()}.
     */
    public static final CatalogueConfig keysetRegistry;

    static {
        // Order matters here: all finals are assigned before register() runs at the end. If
        // register() ran earlier, it would pass a null keysetRegistry on.
        typeNameA = StringCipher.decodeShifted("", (short) (KeyProviderH.key() ^ 0x31a3));

        // Each loop maps every code point to a value, removes an offset that grows with the index,
        // maps the result back and builds the String from the codes it wrote. Here the offset is
        // twice the key plus the index. Example: with key 5, index 2 subtracts 12.
        short s = (short) (KeyProviderA.key() ^ 0xffff9567);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharMapper mapper = CharMapper.of(codePoint);
            codes[i] = mapper.fromValue(mapper.toValue(codePoint) - (s + s + i));
            i++;
        }
        typeNameB = new String(codes, 0, i);

        // The value drops by s1 plus the index, minus s2. Example: with s1 10, s2 3 and index 1,
        // the value drops by 8.
        short s1 = (short) (KeyProviderF.key() ^ 0x7d0d);
        short s2 = (short) (KeyProviderF.key() ^ 0x1447);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int i1 = 0;
        while (cursor1.hasNext()) {
            int codePoint = cursor1.next();
            CharMapper mapper = CharMapper.of(codePoint);
            codes1[i1] = mapper.fromValue(mapper.toValue(codePoint) - (s1 + i1) + s2);
            i1++;
        }
        typeNameC = new String(codes1, 0, i1);

        // This one adds the offset: the key plus the index is added to each value.
        short s3 = (short) (KeyProviderC.key() ^ 0x7b52);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int i2 = 0;
        while (cursor2.hasNext()) {
            int codePoint = cursor2.next();
            CharMapper mapper = CharMapper.of(codePoint);
            codes2[i2] = mapper.fromValue(s3 + i2 + mapper.toValue(codePoint));
            i2++;
        }
        typeNameD = new String(codes2, 0, i2);

        // Mixes in StringCipher.KEY_TABLE, cycling through it by index modulo its length. In Java,
        // + and * bind before ^, so the XOR combines the table entry with the whole of s4 + s4 +
        // i3 * s5.
        short s4 = (short) (KeyProviderD.key() ^ 0xffffa0f5);
        short s5 = (short) (KeyProviderD.key() ^ 0xffffe1df);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int i3 = 0;
        while (cursor3.hasNext()) {
            int codePoint = cursor3.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            short[] table = StringCipher.KEY_TABLE;
            codes3[i3] = mapper.fromValue((table[i3 % table.length] ^ s4 + s4 + i3 * s5) + value);
            i3++;
        }
        typeNameE = new String(codes3, 0, i3);

        // Subtracts the key plus the index.
        short s6 = (short) (KeyProviderF.key() ^ 0x354b);
        int[] codes4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int i4 = 0;
        while (cursor4.hasNext()) {
            int codePoint = cursor4.next();
            CharMapper mapper = CharMapper.of(codePoint);
            codes4[i4] = mapper.fromValue(mapper.toValue(codePoint) - (s6 + i4));
            i4++;
        }
        typeNameF = new String(codes4, 0, i4);

        // Configuration with the default catalogue entries
        CatalogueConfigBuilder builder1 = CatalogueConfig.newBuilder();
        // Name of the first configuration. Its offset, s7 + s8 plus the index, is added.
        short s7 = (short) (KeyProviderH.key() ^ 0x4609);
        short s8 = (short) (KeyProviderH.key() ^ 0x400f);
        int[] codes5 = new int["".length()];
        CharCursor cursor5 = new CharCursor("");
        int i5 = 0;
        while (cursor5.hasNext()) {
            int codePoint = cursor5.next();
            CharMapper mapper = CharMapper.of(codePoint);
            codes5[i5] = mapper.fromValue(s7 + i5 + mapper.toValue(codePoint) + s8);
            i5++;
        }
        CatalogueConfigBuilder builder2 = builder1.setName(new String(codes5, 0, i5));

        // scopeA, kindA, nameA1 and nameA2 are reused for keysetRegistry, so its first two entries
        // match this configuration's.
        String scopeA = TextUnmasker.decode("", (short) (KeyProviderD.key() ^ 0xffffb2c5));

        short s10 = (short) (KeyProviderD2.key() ^ 0x4298);
        int[] codes6 = new int["".length()];
        CharCursor cursor6 = new CharCursor("");
        int i6 = 0;
        while (cursor6.hasNext()) {
            int codePoint = cursor6.next();
            CharMapper mapper = CharMapper.of(codePoint);
            codes6[i6] = mapper.fromValue(s10 + s10 + i6 + mapper.toValue(codePoint));
            i6++;
        }
        String kindA = new String(codes6, 0, i6);

        short s12 = (short) (KeyProviderA.key() ^ 0xffff9655);
        short s13 = (short) (KeyProviderA.key() ^ 0xffff9c6b);
        int[] codes7 = new int["".length()];
        CharCursor cursor7 = new CharCursor("");
        int i7 = 0;
        while (cursor7.hasNext()) {
            int codePoint = cursor7.next();
            CharMapper mapper = CharMapper.of(codePoint);
            codes7[i7] = mapper.fromValue(mapper.toValue(codePoint) - (s12 + i7) - s13);
            i7++;
        }
        String nameA1 = new String(codes7, 0, i7);

        // All four entries, in every configuration built here, are created with 0 and true as
        // their last two arguments.
        CatalogueConfigBuilder builder3 = builder2.addEntry(RegistryHelper.newEntry(scopeA, kindA, nameA1, 0, true));

        String nameA2 = TextDecoder.decode("", (short) (KeyProviderF.key() ^ 0x728a));
        CatalogueConfigBuilder builder4 = builder3.addEntry(RegistryHelper.newEntry(scopeA, kindA, nameA2, 0, true));

        // Second scope, with kindB below, shared by the third and fourth entries.
        String scopeB = TextUnmasker.decodeWithKeys("", (short) (KeyProviderB.key() ^ 0xffffbd4c),
                (short) (KeyProviderB.key() ^ 0xffffab29));
        String kindB = LiteralDecoder.decode("", (short) (KeyProviderE.key() ^ 0xffffd0f8));
        String nameB1 = LiteralDecoder.decodeShifted("", (short) (KeyProviderC.key() ^ 0x2753));
        CatalogueConfigBuilder builder5 = builder4.addEntry(RegistryHelper.newEntry(scopeB, kindB, nameB1, 0, true));

        String nameB2 = ConstantDecoder.decodeWithKeys("", (short) (KeyProviderA.key() ^ 0xfffff57f),
                (short) (KeyProviderA.key() ^ 0xffff85fd));
        // keysetTemplateV1 ends up with four entries: two under scopeA and kindA, two under scopeB
        // and kindB.
        keysetTemplateV1 = builder5.addEntry(RegistryHelper.newEntry(scopeB, kindB, nameB2, 0, true)).build();

        // Same entries as the first configuration under another name
        CatalogueConfigBuilder builder6 = CatalogueConfig.newBuilder().mergeFrom(keysetTemplateV1);
        // The name is decoded with KEY_TABLE. By precedence, the XOR here covers i8 * s21 + s20,
        // and the result is subtracted from the value.
        short s20 = (short) (KeyProviderC.key() ^ 0x6aeb);
        short s21 = (short) (KeyProviderC.key() ^ 0x243f);
        int[] codes8 = new int["".length()];
        CharCursor cursor8 = new CharCursor("");
        int i8 = 0;
        while (cursor8.hasNext()) {
            int codePoint = cursor8.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            short[] table = StringCipher.KEY_TABLE;
            codes8[i8] = mapper.fromValue(value - (table[i8 % table.length] ^ i8 * s21 + s20));
            i8++;
        }
        // mergeFrom runs before setName, so the new name replaces the merged one.
        keysetTemplateV2 = builder6.setName(new String(codes8, 0, i8)).build();

        // Built from the same locals instead of by merging, so it holds the four entries in the
        // same order under its own decoded name. This is the configuration that registerCatalogues
        // registers.
        keysetRegistry = CatalogueConfig.newBuilder()
                .setName(ConstantDecoder.decode("", (short) (KeyProviderE.key() ^ 0xffffdea0)))
                .addEntry(RegistryHelper.newEntry(scopeA, kindA, nameA1, 0, true))
                .addEntry(RegistryHelper.newEntry(scopeA, kindA, nameA2, 0, true))
                .addEntry(RegistryHelper.newEntry(scopeB, kindB, nameB1, 0, true))
                .addEntry(RegistryHelper.newEntry(scopeB, kindB, nameB2, 0, true))
                .build();

        //Register catalogues
        try {
            register();
        } catch (GeneralSecurityException e) {
            // Makes class loading fail. Later uses of the class in the same class loader then get
            // NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Only delegates to registerCatalogues.
     */
    @Deprecated
    public static void register() throws GeneralSecurityException {
        registerCatalogues();
    }

    /**
     * Both catalogues are added before the configuration that uses them is registered. A caller
     * may run this again after loading, although the static block has already run it once.
     */
    public static void registerCatalogues() throws GeneralSecurityException {
        PrimitiveKeyManager4 catalogue4 = new PrimitiveKeyManager4();
        // Subtracts (i * s1) ^ s from each value; * binds before ^.
        short s = (short) (KeyProviderC.key() ^ 0x54ce);
        short s1 = (short) (KeyProviderC.key() ^ 0x74e2);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharMapper mapper = CharMapper.of(codePoint);
            codes[i] = mapper.fromValue(mapper.toValue(codePoint) - (i * s1 ^ s));
            i++;
        }
        Registry.addCatalogue(new String(codes, 0, i), catalogue4);

        PrimitiveKeyManager2 catalogue2 = new PrimitiveKeyManager2();
        // The offset is three times the key plus the index.
        short s2 = (short) (KeyProviderE.key() ^ 0xffffc0ad);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int i1 = 0;
        while (cursor1.hasNext()) {
            int codePoint = cursor1.next();
            CharMapper mapper = CharMapper.of(codePoint);
            codes1[i1] = mapper.fromValue(mapper.toValue(codePoint) - (s2 + s2 + s2 + i1));
            i1++;
        }
        Registry.addCatalogue(new String(codes1, 0, i1), catalogue2);
        // Of the three configurations, only keysetRegistry is passed on here.
        RegistryHelper.registerConfig(keysetRegistry);
    }

}
