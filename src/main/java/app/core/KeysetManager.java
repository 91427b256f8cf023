/*
 * Edits a keyset held in a mutable builder. Keys are added from templates and can be made primary,
 * enabled, disabled, deleted or destroyed by id, and build() wraps the builder's keyset in a
 * KeysetWrapper. All instance methods are synchronized, so concurrent calls on one manager take
 * turns on the shared builder, and each mutator returns this for chaining. Lookups scan the key
 * list in order and act on the first key whose id matches. An unknown id, a disallowed status, or
 * an attempt to disable, delete or destroy the primary key throws GeneralSecurityException with a
 * message built at runtime.
 */
package app.core;

import com.google.crypto.tink.Registry;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

public final class KeysetManager {
    /**
     * The builder is the only state. The factories start it from a handle's keyset or from an
     * empty builder, and every edit goes through it.
     */
    public final LiteBuilder keyset;

    public KeysetManager(LiteBuilder keysetBuilder) {
        this.keyset = keysetBuilder;
    }

    public static KeysetManager fromHandle(KeysetWrapper handle) {
        // toBuilder starts from the handle's keyset, so its keys, statuses and primary id carry
        // over into later edits.
        return new KeysetManager(handle.getKeyset().toBuilder());
    }

    public static KeysetManager newKeyset() {
        // An empty builder has no keys, so a primary must be chosen with addAndSetPrimary or
        // setPrimary before the keyset has one.
        return new KeysetManager(ItemBatch.newBuilder());
    }

    public synchronized KeysetWrapper build()
            throws GeneralSecurityException {
        return KeysetWrapper.fromKeyset(keyset.build());
    }

    public synchronized KeysetManager addAndSetPrimary(KeyTemplateSpec keyTemplate)
            throws GeneralSecurityException {
        // createKey always marks the new key ENABLED, so it can become primary without the status
        // check that setPrimary makes.
        Item key = createKey(keyTemplate);
        keyset.addKey(key).setPrimaryKeyId(key.getKeyId());
        return this;
    }

    public synchronized KeysetManager addKey(KeyTemplateSpec keyTemplate)
            throws GeneralSecurityException {
        keyset.addKey(createKey(keyTemplate));
        return this;
    }

    public synchronized KeysetManager setPrimary(int keyId)
            throws GeneralSecurityException {
        for (int i = 0; i < keyset.getKeyCount(); i++) {
            Item key = keyset.getKey(i);
            if (key.getKeyId() == keyId) {
                // Only an ENABLED key may become primary. A disabled or destroyed key with this id
                // makes the method throw, with the id appended to the message.
                if (!key.getStatus().equals(KeyState.ENABLED)) {
                    throw new GeneralSecurityException(StringDecoderC.decode("",
                            (short) (KeyProviderD.get() ^ 0xffffec9b), (short) (KeyProviderD.get() ^ 0xffffc2b8)) + keyId);
                }
                
                keyset.setPrimaryKeyId(keyId);
                return this;
            }
        }
        // Reached only when no key has this id.
        throw new GeneralSecurityException(StringDecoder.decode("", (short) (ShortKeySourceOne.get() ^ 0xffffdf64)) + keyId);
    }

    @Deprecated
    public synchronized KeysetManager setPrimaryLegacy(int keyId)
            throws GeneralSecurityException {
        // A deprecated alias that applies exactly the rules of setPrimary.
        return setPrimary(keyId);
    }

    public synchronized KeysetManager enable(int keyId)
            throws GeneralSecurityException {
        for (int i = 0; i < keyset.getKeyCount(); i++) {
            Item key = keyset.getKey(i);
            if (key.getKeyId() == keyId) {
                // Only ENABLED and DISABLED keys can be enabled. Any other status, such as
                // DESTROYED, throws with the id and the status in the message. Enabling an already
                // enabled key just rebuilds it with the same status.
                if (key.getStatus() != KeyState.ENABLED && key.getStatus() != KeyState.DISABLED) {
                    short seed = (short) (ShortKeySourceTwo.get() ^ 0x4e23);
                    short offset = (short) (ShortKeySourceTwo.get() ^ 0x5adb);
                    int[] prefixChars = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int prefixLength = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        prefixChars[prefixLength] = codec.fromValue(seed + prefixLength + codec.toValue(codePoint) - offset);
                        prefixLength++;
                    }
                    throw new GeneralSecurityException(new String(prefixChars, 0, prefixLength) + keyId
                            + CodecUtils.decode("", (short) (ShortKeySourceThree.get() ^ 0xffffc071),
                            (short) (ShortKeySourceThree.get() ^ 0xffffae62)) + key.getStatus());
                }
                
                // The key is replaced at the same list position by a rebuilt copy with the new
                // status, keeping its id and other fields.
                keyset.setKey(i, key.toBuilder().setStatus(KeyState.ENABLED).build());
                return this;
            }
        }
        throw new GeneralSecurityException(StringDecoderB.decode("", (short) (ShortKeySourceTwo.get() ^ 0x3248)) + keyId);
    }

    public synchronized KeysetManager disable(int keyId)
            throws GeneralSecurityException {
        // The primary check runs before the search, so the primary key can never be disabled
        // through this method, even when its status would allow it.
        if (keyId == keyset.getPrimaryKeyId()) {
            short seed = (short) (ShortKeySourceTwo.get() ^ 0x19fe);
            int[] messageChars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int messageLength = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                short[] table = StringDecoder.table;
                messageChars[messageLength] = codec.fromValue((table[messageLength % table.length] ^ seed + seed + messageLength) + value);
                messageLength++;
            }
            throw new GeneralSecurityException(new String(messageChars, 0, messageLength));
        }
        for (int i = 0; i < keyset.getKeyCount(); i++) {
            Item key = keyset.getKey(i);
            if (key.getKeyId() == keyId) {
                // The same status rule as enable applies: only ENABLED or DISABLED keys may be
                // disabled.
                if (key.getStatus() != KeyState.ENABLED && key.getStatus() != KeyState.DISABLED) {
                    short seed = (short) (KeyProviderE.get() ^ 0xffff807e);
                    int[] prefixChars = new int["".length()];
                    CodePointIterator prefixIterator = new CodePointIterator("");
                    int prefixLength = 0;
                    while (prefixIterator.hasNext()) {
                        int codePoint = prefixIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        prefixChars[prefixLength] = codec.fromValue(codec.toValue(codePoint) - (seed ^ prefixLength));
                        prefixLength++;
                    }
                    String prefix = new String(prefixChars, 0, prefixLength);
                    short separatorSeed = (short) (KeySource.get() ^ 0x1dd7);
                    short separatorStep = (short) (KeySource.get() ^ 0x6003);
                    int[] separatorChars = new int["".length()];
                    CodePointIterator separatorIterator = new CodePointIterator("");
                    int separatorLength = 0;
                    while (separatorIterator.hasNext()) {
                        int codePoint = separatorIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        separatorChars[separatorLength] = codec.fromValue((separatorLength * separatorStep ^ separatorSeed) + codec.toValue(codePoint));
                        separatorLength++;
                    }
                    throw new GeneralSecurityException(prefix + keyId + new String(separatorChars, 0, separatorLength) + key.getStatus());
                }
                
                keyset.setKey(i, key.toBuilder().setStatus(KeyState.DISABLED).build());
                return this;
            }
        }
        // No key matched, so the keyset is unchanged and the id is appended to the error text.
        short seed = (short) (KeyProviderE.get() ^ 0xffffa6e7);
        int[] prefixChars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int prefixLength = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            prefixChars[prefixLength] = codec.fromValue((seed ^ prefixLength) + codec.toValue(codePoint));
            prefixLength++;
        }
        throw new GeneralSecurityException(new String(prefixChars, 0, prefixLength) + keyId);
    }

    public synchronized KeysetManager deleteKey(int keyId)
            throws GeneralSecurityException {
        // Deleting the primary is refused before any search, so the builder is left untouched.
        if (keyId == keyset.getPrimaryKeyId()) {
            short seed = (short) (KeyProviderD2.get() ^ 0x29e9);
            int[] messageChars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int messageLength = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                messageChars[messageLength] = codec.fromValue(codec.toValue(codePoint) - (seed + messageLength));
                messageLength++;
            }
            throw new GeneralSecurityException(new String(messageChars, 0, messageLength));
        }
        for (int i = 0; i < keyset.getKeyCount(); i++) {
            if (keyset.getKey(i).getKeyId() == keyId) {
                // Only the first key with this id is removed, and the method returns at once, so
                // the index shift caused by removeKey cannot affect the loop.
                keyset.removeKey(i);
                return this;
            }
        }
        // No key matched, so the keyset is unchanged and the id is appended to the error text.
        short seed = (short) (ShortKeySourceOne.get() ^ 0xffff9fa5);
        short step = (short) (ShortKeySourceOne.get() ^ 0xffffdc14);
        int[] prefixChars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int prefixLength = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] table = StringDecoder.table;
            prefixChars[prefixLength] = codec.fromValue((table[prefixLength % table.length] ^ seed + seed + prefixLength * step) + value);
            prefixLength++;
        }
        throw new GeneralSecurityException(new String(prefixChars, 0, prefixLength) + keyId);
    }

    public synchronized KeysetManager destroyKey(int keyId)
            throws GeneralSecurityException {
        // As with deleteKey, the primary key cannot be destroyed.
        if (keyId == keyset.getPrimaryKeyId()) {
            short seed = (short) (KeyProviderE.get() ^ 0xffffdf56);
            short offset = (short) (KeyProviderE.get() ^ 0xffff87b0);
            int[] messageChars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int messageLength = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                messageChars[messageLength] = codec.fromValue(codec.toValue(codePoint) - (seed + messageLength) - offset);
                messageLength++;
            }
            throw new GeneralSecurityException(new String(messageChars, 0, messageLength));
        }
        for (int i = 0; i < keyset.getKeyCount(); i++) {
            Item key = keyset.getKey(i);
            if (key.getKeyId() == keyId) {
                // DESTROYED is also accepted here, so destroying a key twice succeeds and it stays
                // destroyed; any other status throws.
                if (key.getStatus() != KeyState.ENABLED && key.getStatus() != KeyState.DISABLED && key.getStatus() != KeyState.DESTROYED) {
                    String prefix = StringDecoderD.decode("", (short) (KeyProviderE.get() ^ 0xffffbbe8),
                            (short) (KeyProviderE.get() ^ 0xfffffcf4));
                    short seed = (short) (ShortKeySourceOne.get() ^ 0xffffabaa);
                    int[] separatorChars = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int separatorLength = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        separatorChars[separatorLength] = codec.fromValue(seed + seed + seed + separatorLength + codec.toValue(codePoint));
                        separatorLength++;
                    }
                    throw new GeneralSecurityException(prefix + keyId + new String(separatorChars, 0, separatorLength) + key.getStatus());
                }
                
                // The entry and its id stay in the keyset, but its key data is cleared. deleteKey,
                // by contrast, removes the whole entry.
                keyset.setKey(i, key.toBuilder().setStatus(KeyState.DESTROYED).clearKeyData().build());
                return this;
            }
        }
        // No key matched, so the keyset is unchanged.
        short seed = (short) (KeyProviderD.get() ^ 0xfffffb1c);
        int[] prefixChars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int prefixLength = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            prefixChars[prefixLength] = codec.fromValue(seed + seed + prefixLength + codec.toValue(codePoint));
            prefixLength++;
        }
        throw new GeneralSecurityException(new String(prefixChars, 0, prefixLength) + keyId);
    }

    private synchronized Item createKey(KeyTemplateSpec keyTemplate)
            throws GeneralSecurityException {
        // Key material is created before an id is drawn or anything is added, so a failure here
        // leaves the keyset unchanged.
        KeyMaterial key = Registry.newKeyData(keyTemplate);
        int keyId = generateKeyId();
        PrefixType prefixType = keyTemplate.getPrefixType();
        // A template with UNKNOWN_PREFIX gets the TINK prefix instead; any other prefix type is
        // kept as given.
        if (prefixType == PrefixType.UNKNOWN_PREFIX) {
            prefixType = PrefixType.TINK;
        }
        return Item.newBuilder()
                .setKeyData(key)
                .setKeyId(keyId)
                .setStatus(KeyState.ENABLED)
                .setPrefixType(prefixType)
                .build();
    }

    /**
     * Picks a random key id, drawing a new one whenever it matches a key met while walking the keyset once.
     */
    private synchronized int generateKeyId() {
        // The list is walked once. On a clash a new id is drawn and the walk continues from the
        // next key, without going back to recheck earlier ones.
        int keyId = randomKeyId();
        for (Item result : keyset.getKeyList()) {
            if (result.getKeyId() == keyId) {
                keyId = randomKeyId();
            }
        }
        return keyId;
    }

    /**
     * Generates a random key id.
     */
    public static int randomKeyId() {
        byte[] randBytes;
        int rand = 0;
        // Four random bytes form the id, and the loop repeats only when all 31 bits it uses come
        // out zero.
        SecureRandom random = new SecureRandom();
        randBytes = new byte[4];
        while (rand == 0) {
            // Guaranteed not to return a negative integer.
            random.nextBytes(randBytes);
            // The first byte keeps only its low seven bits, so ids lie between 1 and 2147483647.
            // For example, bytes 0xFF, 0x00, 0x00, 0x01 give 0x7F000001, which is 2130706433.
            rand = (randBytes[0] & 0x7f) << 24
                    | (randBytes[1] & 0xff) << 16
                    | (randBytes[2] & 0xff) << 8
                    | (randBytes[3] & 0xff);
        }
        return rand;
    }
}
