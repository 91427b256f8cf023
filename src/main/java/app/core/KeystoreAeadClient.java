/*
 * Wraps Android Keystore keys as Aead primitives for a CryptoRegistry, matching key URIs against a
 * supported prefix. An instance is either unbound (the no-argument constructor, which requires API
 * level 23) and accepts any URI with that prefix, or bound to one URI and accepts only that URI.
 * getPrimitive and getOrCreateAead strip the prefix from the URI to get the keystore alias, and
 * getOrCreateAead calls generateNewAeadKey first when that alias is missing. Message and name
 * strings are built at run time by code-point transforms keyed from the seed classes.
 */
package app.core;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.crypto.KeyGenerator;

public final class KeystoreAeadClient implements CryptoRegistry {
    /**
     * Null for unbound instances; when set, doesSupport and getPrimitive accept only this exact
     * URI.
     */
    public String keyUri;

    /**
     * Fails fast below API level 23, where the keystore key-generation classes this class uses are
     * unavailable.
     */
    public KeystoreAeadClient() throws GeneralSecurityException {
        if (!hasRequiredSdk()) {
            throw new GeneralSecurityException(SingleDecoder.decode("",
                    (short) (MaskSeed.get() ^ 0xffffec6f)));
        }
    }

    /**
     * Creates a new instance of {@code KeystoreAeadClient} that only supports the key whose URI is
     * {@code keyUri}.
     *
     * <p>The name of Android Keystore key should be the same as the name in the key URI.
     */
    public KeystoreAeadClient(String keyUri) {
        // The prefix check is case-insensitive because the URI is lowercased first, but the URI is
        // stored as given; a null keyUri throws NullPointerException here.
        if (!keyUri.toLowerCase().startsWith(PairDecoder.decode("", (short) (OffsetSeed.get() ^ 0x1c07),
                (short) (OffsetSeed.get() ^ 0x777f)))) {
            short key = (short) (BiasSeed.get() ^ 0xffff84b5);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                // Each code point is shifted down by the key plus its index, so the same character
                // maps differently at different positions; the result becomes the exception
                // message.
                codes[count] = codec.fromValue(codec.toValue(codePoint) - (key + count));
                count++;
            }
            throw new IllegalArgumentException(new String(codes, 0, count));
        }
        this.keyUri = keyUri;
    }

    @Override
    public boolean doesSupport(String keyUri) {
        // A bound instance answers true only for an exact, case-sensitive match with its own URI.
        if (this.keyUri != null && this.keyUri.equals(keyUri)) {
            return true;
        }
        // Only unbound instances reach the prefix test, so a bound instance given a different URI
        // returns false even if the prefix matches.
        if (this.keyUri == null) {
            String lowerUri = keyUri.toLowerCase();
            // Decodes the supported URI prefix
            short key = (short) (PivotSeed.get() ^ 0xffffda03);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                short[] table = KeyTable.values;
                // Because + binds tighter than ^, each repeating KeyTable entry is XORed with key
                // + key + count before the code point is added.
                codes[count] = codec.fromValue((table[count % table.length] ^ key + key + count) + value);
                count++;
            }
            if (lowerUri.startsWith(new String(codes, 0, count))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public CryptoRegistry getProvider(String keyUri) throws GeneralSecurityException {
        // Returns an unbound client whatever the argument is, so the SDK check in the no-argument
        // constructor applies.
        return new KeystoreAeadClient();
    }

    @Override
    public CryptoRegistry withDefaults() throws GeneralSecurityException {
        return new KeystoreAeadClient();
    }

    private boolean hasRequiredSdk() {
        return Build.VERSION.SDK_INT >= 23;
    }

    @Override
    public Aead getPrimitive(String keyUri) throws GeneralSecurityException {
        // A mismatched URI is rejected only when bound; the message is formatted with the bound
        // URI first and the requested one second.
        if (this.keyUri != null && !this.keyUri.equals(keyUri)) {
            throw new GeneralSecurityException(
                    String.format(DualKeyDecoder.decode("",
                            (short) (StepSeed.get() ^ 0x121c), (short) (StepSeed.get() ^ 0x4ead)), this.keyUri, keyUri));
        }
        short key = (short) (XorSeed.get() ^ 0x6dbc);
        short step = (short) (XorSeed.get() ^ 0x5776);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int count = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] table = KeyTable.values;
            // Here too ^ binds looser than the arithmetic, so each table entry is XORed with count
            // * step + key and that is subtracted from the code point.
            codes[count] = codec.fromValue(value - (table[count % table.length] ^ count * step + key));
            count++;
        }
        String prefix = new String(codes, 0, count);
        try {
            // stripKeyPrefix turns the full URI into the keystore alias; its IOException is
            // rethrown below as GeneralSecurityException so callers handle one exception type.
            String keyName = CryptoHelper.stripKeyPrefix(prefix, keyUri);
            return new AesGcmAead(keyName);
        } catch (IOException e) {
            throw new GeneralSecurityException(e);
        }
    }

    public static Aead getOrCreateAead(String keyUri) throws GeneralSecurityException, IOException {
        // The alias computed here is what the containsAlias check below looks up.
        String keyName = CryptoHelper.stripKeyPrefix(StringCodec.decodeWithPair("", (short) (BaseSeed.get() ^ 0x5609),
                (short) (BaseSeed.get() ^ 0x4bc8)), keyUri);
        // Decodes the key store type
        short key = (short) (OffsetSeed.get() ^ 0x2849);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int count = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            codes[count] = codec.fromValue((key ^ count) + codec.toValue(codePoint));
            count++;
        }
        KeyStore keyStore = KeyStore.getInstance(new String(codes, 0, count));
        // A keystore must be loaded before it can be queried; passing null loads it without an
        // input stream.
        keyStore.load(null);
        // A key is generated only when the alias is absent, so repeated calls reuse the existing
        // key.
        if (!keyStore.containsAlias(keyName)) {
            generateNewAeadKey(keyUri);
        }
        // An unbound client accepts any URI, so the bound-URI check in getPrimitive cannot fail
        // here.
        return (new KeystoreAeadClient()).getPrimitive(keyUri);
    }

    /**
     * Creates a 256-bit key for both encryption and decryption under the alias taken from keyUri;
     * it does not check whether the alias exists, which getOrCreateAead does before calling it.
     */
    public static void generateNewAeadKey(String keyUri) throws GeneralSecurityException {
        short key = (short) (BiasSeed.get() ^ 0xffffc783);
        short offset = (short) (BiasSeed.get() ^ 0xffffa132);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int count = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            codes[count] = codec.fromValue(key + count + codec.toValue(codePoint) + offset);
            count++;
        }
        String KEY_NAME = CryptoHelper.stripKeyPrefix(new String(codes, 0, count), keyUri);
        // The algorithm and provider names both come from decoded strings; an unknown algorithm or
        // provider throws a GeneralSecurityException subclass.
        KeyGenerator keyGenerator = KeyGenerator.getInstance(StringCodec.decodeWithKey("", (short) (PivotSeed.get() ^ 0xffffdb4c)),
                KeyedDecoder.decode("", (short) (XorSeed.get() ^ 0x7011)));
        KeyGenParameterSpec.Builder builder =
                new KeyGenParameterSpec.Builder(
                        KEY_NAME,
                        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setKeySize(256)
                        .setBlockModes(StringCodec.decodeMixed("", (short) (PivotSeed.get() ^ 0xffff85a1),
                                (short) (PivotSeed.get() ^ 0xffffbd0b)));
        // Decodes the encryption padding name
        short paddingKey = (short) (StepSeed.get() ^ 0x1966);
        int[] paddingCodes = new int["".length()];
        CodePointIterator paddingIterator = new CodePointIterator("");
        int paddingCount = 0;
        while (paddingIterator.hasNext()) {
            int codePoint = paddingIterator.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            paddingCodes[paddingCount] = codec.fromValue(codec.toValue(codePoint) - (paddingKey ^ paddingCount));
            paddingCount++;
        }
        // The padding has to be set on the builder before build(), since the built spec cannot be
        // changed.
        KeyGenParameterSpec keyGenParameterSpec =
                builder.setEncryptionPaddings(new String(paddingCodes, 0, paddingCount)).build();
        // init must precede generateKey; the returned key is discarded, and later access goes
        // through the alias in the keystore.
        keyGenerator.init(keyGenParameterSpec);
        keyGenerator.generateKey();
    }

    static {
        // Runs once when the class is initialised, so uriPrefix is fixed before any constructor or
        // method runs.
        int seed = XorSeed.get() ^ 0x7157f2ad;
        short key = (short) (ShiftSeed.get() ^ seed);
        // The three constants are XORed together first, then with ShiftSeed.get(), giving the
        // offset added back after the key-and-index shift.
        short offset = (short) (ShiftSeed.get() ^ (0x16323fd3 ^ 0x3b6ea31d ^ 0xd2a30ebf));
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int count = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            codes[count] = codec.fromValue(codec.toValue(codePoint) - (key + count) + offset);
            count++;
        }
        uriPrefix = new String(codes, 0, count);
    }
    /**
     * Assigned only in the static block above, which Java allows even though this declaration
     * comes later in the text.
     */
    public static final String uriPrefix;
}
