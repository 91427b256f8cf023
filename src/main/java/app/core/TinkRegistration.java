/*
 * Builds three registry settings templates when the class loads and registers them with Tink. The
 * static block first derives each name string and then chains builders. LEGACY_AEAD_TEMPLATE
 * extends TinkRegistrar.deprecatedAeadTemplate with two entries, LEGACY_MAC_TEMPLATE wraps that
 * template under its own name, and KEYSET_HANDLE_TEMPLATE adds the same two entries to
 * TinkRegistrar.registeredTemplates. Registration runs last because registerAll reads
 * KEYSET_HANDLE_TEMPLATE, and a GeneralSecurityException aborts class initialisation.
 */
package app.core;

import com.google.crypto.tink.Registry;

import java.security.GeneralSecurityException;

public final class TinkRegistration {

    /**
     * registerAll passes this to RegistryHelper.registerConfig; the static block assigns it before
     * registration runs, so it is set by then.
     */
    public static final RegistrySettings KEYSET_HANDLE_TEMPLATE;

    /**
     * Includes LEGACY_AEAD_TEMPLATE and adds no entries of its own; only its name differs.
     */
    @Deprecated
    public static final RegistrySettings LEGACY_MAC_TEMPLATE;
    /**
     * Each of the four type URL strings is assigned once in the static block from a decoded stored
     * string.
     */
    public static final String TYPE_URL_MAC;
    public static final String TYPE_URL_SIGNER;
    public static final String TYPE_URL_HYBRID;
    /**
     * Extends TinkRegistrar.deprecatedAeadTemplate with the first and second entries and its own
     * name. LEGACY_MAC_TEMPLATE is built on top of it, so it must be assigned first.
     */
    @Deprecated
    public static final RegistrySettings LEGACY_AEAD_TEMPLATE;
    public static final String TYPE_URL_AEAD;

    static {
        // Each name below is decoded from its stored form at class load
        TYPE_URL_AEAD = StringDecoder.decodeDouble("", (short) (KeyProviderF.value() ^ 0x4c58));
        // Each key is a provider value XORed with a constant and cut to 16 bits. The loop then
        // shifts every code point by an amount built from the key and its index, and rebuilds the
        // string.
        short signerKey = (short) (KeySourceAlt.value() ^ 0x32e2);
        short signerShift = (short) (KeySourceAlt.value() ^ 0x740c);
        // A string has no more code points than chars, so an array of its char length always holds
        // the result.
        int[] signerCodes = new int["".length()];
        CodePointReader signerReader = new CodePointReader("");
        int signerLength = 0;
        while (signerReader.hasNext()) {
            int codePoint = signerReader.next();
            CharTransform transform = CharTransform.forCodePoint(codePoint);
            signerCodes[signerLength] = transform.charOf(transform.codeOf(codePoint) - (signerKey + signerLength) + signerShift);
            signerLength++;
        }
        TYPE_URL_SIGNER = new String(signerCodes, 0, signerLength);
        short macKey = (short) (KeySourceShift.value() ^ 0xffffd5fd);
        int[] macCodes = new int["".length()];
        CodePointReader macReader = new CodePointReader("");
        int macLength = 0;
        while (macReader.hasNext()) {
            int codePoint = macReader.next();
            CharTransform transform = CharTransform.forCodePoint(codePoint);
            macCodes[macLength] = transform.charOf(macKey + macLength + transform.codeOf(codePoint));
            macLength++;
        }
        TYPE_URL_MAC = new String(macCodes, 0, macLength);
        TYPE_URL_HYBRID = MaskedStringDecoder.decodeMaskedString("",
                (short) (KeySourceMain.value() ^ 0xffffdd48), (short) (KeySourceMain.value() ^ 0xffffce24));
        // aeadBuilder starts from the deprecated template; the strings derived next become the
        // first entry's catalogue, primitive and key type.
        RegistrySettingsBuilder aeadBuilder = RegistrySettings.builder().include(TinkRegistrar.deprecatedAeadTemplate);
        String firstCatalogue = StringDecoder.decode("", (short) (KeyProviderF.value() ^ 0x60a8));
        short firstPrimitiveKey = (short) (KeyProviderE.value() ^ 0xffff85c2);
        short firstPrimitiveShift = (short) (KeyProviderE.value() ^ 0xffffce99);
        int[] firstPrimitiveCodes = new int["".length()];
        CodePointReader firstPrimitiveReader = new CodePointReader("");
        int firstPrimitiveLength = 0;
        while (firstPrimitiveReader.hasNext()) {
            int codePoint = firstPrimitiveReader.next();
            CharTransform transform = CharTransform.forCodePoint(codePoint);
            firstPrimitiveCodes[firstPrimitiveLength] = transform.charOf(firstPrimitiveKey + firstPrimitiveLength + transform.codeOf(codePoint) + firstPrimitiveShift);
            firstPrimitiveLength++;
        }
        String firstPrimitive = new String(firstPrimitiveCodes, 0, firstPrimitiveLength);
        short firstKeyTypeKey = (short) (KeyProviderF.value() ^ 0x144d);
        int[] firstKeyTypeCodes = new int["".length()];
        CodePointReader firstKeyTypeReader = new CodePointReader("");
        int firstKeyTypeLength = 0;
        while (firstKeyTypeReader.hasNext()) {
            int codePoint = firstKeyTypeReader.next();
            CharTransform transform = CharTransform.forCodePoint(codePoint);
            firstKeyTypeCodes[firstKeyTypeLength] = transform.charOf(firstKeyTypeKey + firstKeyTypeKey + firstKeyTypeKey + firstKeyTypeLength + transform.codeOf(codePoint));
            firstKeyTypeLength++;
        }
        String firstKeyType = new String(firstKeyTypeCodes, 0, firstKeyTypeLength);
        // firstEntryBuilder is the same chain with the first entry added; the second entry, the
        // name and build follow in LEGACY_AEAD_TEMPLATE.
        RegistrySettingsBuilder firstEntryBuilder = aeadBuilder.addItem(RegistryHelper.newEntry(firstCatalogue, firstPrimitive, firstKeyType, 0, true));
        short secondCatalogueKey = (short) (KeyProviderD2.value() ^ 0x4397);
        int[] secondCatalogueCodes = new int["".length()];
        CodePointReader secondCatalogueReader = new CodePointReader("");
        int secondCatalogueLength = 0;
        while (secondCatalogueReader.hasNext()) {
            int codePoint = secondCatalogueReader.next();
            CharTransform transform = CharTransform.forCodePoint(codePoint);
            secondCatalogueCodes[secondCatalogueLength] = transform.charOf(secondCatalogueKey + secondCatalogueKey + secondCatalogueLength + transform.codeOf(codePoint));
            secondCatalogueLength++;
        }
        String secondCatalogue = new String(secondCatalogueCodes, 0, secondCatalogueLength);
        short secondPrimitiveKey = (short) (KeySourceOffset.value() ^ 0xffff9ad8);
        short secondPrimitiveShift = (short) (KeySourceOffset.value() ^ 0xffff8cb0);
        int[] secondPrimitiveCodes = new int["".length()];
        CodePointReader secondPrimitiveReader = new CodePointReader("");
        int secondPrimitiveLength = 0;
        while (secondPrimitiveReader.hasNext()) {
            int codePoint = secondPrimitiveReader.next();
            CharTransform transform = CharTransform.forCodePoint(codePoint);
            secondPrimitiveCodes[secondPrimitiveLength] = transform.charOf(transform.codeOf(codePoint) - (secondPrimitiveKey + secondPrimitiveLength) - secondPrimitiveShift);
            secondPrimitiveLength++;
        }
        String secondPrimitive = new String(secondPrimitiveCodes, 0, secondPrimitiveLength);
        // secondKeyType completes the three strings for the second entry, which is added again
        // next to the first in KEYSET_HANDLE_TEMPLATE.
        String secondKeyType = MaskedStringDecoder.decodeMixedCharCode("", (short) (KeyProviderH.value() ^ 0x7b93));
        LEGACY_AEAD_TEMPLATE = firstEntryBuilder.addItem(RegistryHelper.newEntry(secondCatalogue, secondPrimitive, secondKeyType, 0, true))
                .setName(AppInfoLoader.decodeStringXor("", (short) (KeyProviderH.value() ^ 0x5e21),
                        (short) (KeyProviderH.value() ^ 0x5fc8))).build();
        // The MAC template starts from the finished AEAD template, so it carries both entries.
        RegistrySettingsBuilder macBuilder = RegistrySettings.builder().include(LEGACY_AEAD_TEMPLATE);
        short macNameKey = (short) (KeyProviderD2.value() ^ 0x4688);
        int[] macNameCodes = new int["".length()];
        CodePointReader macNameReader = new CodePointReader("");
        int macNameLength = 0;
        while (macNameReader.hasNext()) {
            int codePoint = macNameReader.next();
            CharTransform transform = CharTransform.forCodePoint(codePoint);
            // This loop XORs the key with the index instead of adding the two.
            macNameCodes[macNameLength] = transform.charOf((macNameKey ^ macNameLength) + transform.codeOf(codePoint));
            macNameLength++;
        }
        LEGACY_MAC_TEMPLATE = macBuilder.setName(new String(macNameCodes, 0, macNameLength)).build();
        // Built from TinkRegistrar.registeredTemplates rather than the deprecated template, with
        // new entries made from the same first and second strings.
        KEYSET_HANDLE_TEMPLATE = RegistrySettings.builder().include(TinkRegistrar.registeredTemplates)
                .addItem(RegistryHelper.newEntry(firstCatalogue, firstPrimitive, firstKeyType, 0, true))
                .addItem(RegistryHelper.newEntry(secondCatalogue, secondPrimitive, secondKeyType, 0, true))
                .setName(StringDecoderD.decodeKeyed("", (short) (KeyProviderE.value() ^ 0xffffb654))).build();

        // Wrapping the failure in ExceptionInInitializerError makes class initialisation fail, so
        // later uses of the class throw NoClassDefFoundError.
        try {
            registerDeprecated();
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Deprecated entry point that only delegates to registerAll.
     */
    @Deprecated
    public static void registerDeprecated() throws GeneralSecurityException {
        registerAll();
    }

    /**
     * Calls TinkRegistrar.registerAll first, then adds a PrimaryCatalogue and a SecondaryCatalogue
     * to Tink's Registry under decoded names, then registers KEYSET_HANDLE_TEMPLATE. A
     * GeneralSecurityException stops the sequence at the step where it occurs.
     */
    public static void registerAll() throws GeneralSecurityException {
        TinkRegistrar.registerAll();
        PrimaryCatalogue primaryCatalogue = new PrimaryCatalogue();
        short key = (short) (KeyProviderD2.value() ^ 0x4d45);
        short shift = (short) (KeyProviderD2.value() ^ 0x3b0d);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharTransform transform = CharTransform.forCodePoint(codePoint);
            codes[length] = transform.charOf(key + length + transform.codeOf(codePoint) - shift);
            length++;
        }
        // Each call to registerAll creates fresh catalogue instances.
        Registry.addCatalogue(new String(codes, 0, length), primaryCatalogue);
        SecondaryCatalogue secondaryCatalogue = new SecondaryCatalogue();
        Registry.addCatalogue(PairStringDecoder.decodePair("", (short) (KeyProviderF.value() ^ 0x7c30),
                (short) (KeyProviderF.value() ^ 0x41ad)), secondaryCatalogue);
        RegistryHelper.registerConfig(KEYSET_HANDLE_TEMPLATE);
    }
}
