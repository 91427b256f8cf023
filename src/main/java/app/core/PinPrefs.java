/*
 * Holds the app's settings as static state and reads and writes them through Android
 * SharedPreferences. Loading the class runs the static block, which fills the key-name constants
 * and several string fields by feeding literals and 16-bit keys through helper codecs or inline
 * per-character loops. The accessors that touch preferences rebuild their entry names at call time
 * the same way and do not use the PREF_ constants. Plain settings go to the private file named
 * after the package and are written with apply. setKey and getKey keep one value in an
 * EncryptedSharedPreferences file protected by a Keystore master key.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import com.taldedor.kioskcore.helpers.CoreUtils;

import java.io.IOException;
import java.security.GeneralSecurityException;

public class PinPrefs {

    /**
     * The PREF_ fields are blank finals, so Java requires each to be assigned exactly once in the
     * static block below; adding a new one means adding its assignment there too.
     */
    public static final String PREF_NAME;
    public static final String PREF_FLAG_KEY;
    public static final String PREF_PIN_KEY;
    /**
     * Set to 8080 by the static block; savePort stores a port in preferences but does not update
     * this field.
     */
    public static int serverPort;
    public static final String PREF_PORT_KEY;
    public static final String PREF_LOCK_KEY;
    public static final String PREF_NAME_KEY;
    public static final String PREF_ENABLED_KEY;
    public static final String PREF_TOKEN_KEY;
    public static final String PREF_KEY_NAME;
    public static final String PREF_VALUE_KEY;
    public static final String PREF_COUNT_KEY;
    public static final String PREF_SYNC_KEY;
    public static final String PREF_DEVICE_KEY;
    /**
     * sessionTimeout and retryLimit are never assigned in this class, so they keep the int default
     * of 0 unless other code sets them.
     */
    public static int sessionTimeout;
    public static String deviceId;
    public static String tokenPrefix;
    public static String sessionToken;
    /**
     * Static initializers run in textual order, so these inline values are set before the static
     * block runs; the block then replaces userName, appVersion, lastLogin, localeTag and
     * hostAddress.
     */
    public  static String appVersion="";
    public static  String userName="";
    public static final String PREF_USER_KEY;
    public static String lastSync;
    public static final String PREF_AUTO_KEY;
    public static final String PREF_SESSION_KEY;
    public static String lastLogin="";
    public static String localeTag = "";
    public static final String PREF_LOCK_FLAG;
    public static String sessionKey;
    public static int retryLimit;
    public static String hostAddress = "";
    public static final String EMPTY = "";
    // the store flag that brings the admin credentials dialog up (set by the core, cleared once they are updated)
    public static String credentialsKey = CoreUtils.showDialog;

    // Decodes the obfuscated string constants.
    static {
        serverPort = 8080;
        // Each helper call receives one or two keys built by XOR-ing a DecoderKey value with a
        // constant; the cast to short keeps only the low 16 bits as a signed value, so a key can
        // be negative.
        userName = StringDecoderD.decodeStringXor("", (short) (DecoderKeyA.key() ^ 19867), (short) (DecoderKeyA.key() ^ 11286));
        {
            // The inline blocks share one shape: walk the input with CharStream, let
            // CharCodec.forChar pick a codec for each character, shift the codec value by a key
            // mixed with the position n, and map it back. Here the shift is subtracted and XOR-ed
            // with n, e.g. key 12 at n 3 subtracts 12^3 = 15.
            short key = (short) (DecoderKeyD.key() ^ 41818);
            // The array is sized by UTF-16 length, which is an upper bound; only the first n slots
            // filled by the loop are used.
            int[] chars = new int["".length()];
            CharStream stream = new CharStream("");
            int n = 0;
            while (stream.hasNext()) {
                int c = stream.next();
                CharCodec codec = CharCodec.forChar(c);
                chars[n] = codec.fromValue(codec.toValue(c) - (key ^ n));
                n++;
            }
            // new String(int[], offset, count) treats the entries as code points and copies only
            // the first n.
            hostAddress = new String(chars, 0, n);
        }
        deviceId = StringDecoderD.decodeStringOffset("", (short) (DecoderKeyA.key() ^ 7468), (short) (DecoderKeyA.key() ^ 31554));
        tokenPrefix = ByteTransformer.decryptString("", (short) (DecoderKeyB.key() ^ 57766));
        appVersion = StringDecoderD.decodeStringShift("", (short) (DecoderKeyC.key() ^ 39008));
        lastLogin = StringDecoderC.decodeWithKeys("", (short) (DecoderKeyG.key() ^ 9582), (short) (DecoderKeyG.key() ^ 7184));
        {
            short key = (short) (DecoderKeyE.key() ^ 54349);
            int[] chars = new int["".length()];
            CharStream stream = new CharStream("");
            int n = 0;
            while (stream.hasNext()) {
                int c = stream.next();
                CharCodec codec = CharCodec.forChar(c);
                // The position is added to the key before subtracting, e.g. key 10 at n 3 lowers
                // the value by 13.
                chars[n] = codec.fromValue(codec.toValue(c) - (key + n));
                n++;
            }
            lastSync = new String(chars, 0, n);
        }
        sessionKey = CipherId.decodeMaskedString("", (short) (DecoderKeyE.key() ^ 36084), (short) (DecoderKeyE.key() ^ 48135));
        {
            short key = (short) (DecoderKeyH.key() ^ 29454);
            int[] chars = new int["".length()];
            CharStream stream = new CharStream("");
            int n = 0;
            while (stream.hasNext()) {
                int c = stream.next();
                CharCodec codec = CharCodec.forChar(c);
                // Adds instead of subtracting: key 10 at n 3 raises the value by 13.
                chars[n] = codec.fromValue(key + n + codec.toValue(c));
                n++;
            }
            sessionToken = new String(chars, 0, n);
        }
        localeTag = CipherId.decodeShiftedString("", (short) (DecoderKeyC.key() ^ 47210), (short) (DecoderKeyC.key() ^ 33929));
        {
            short key = (short) (DecoderKeyA.key() ^ 19642);
            short offset = (short) (DecoderKeyA.key() ^ 476);
            int[] chars = new int["".length()];
            CharStream stream = new CharStream("");
            int n = 0;
            while (stream.hasNext()) {
                int c = stream.next();
                CharCodec codec = CharCodec.forChar(c);
                // Adds the key, the position and a second offset, e.g. key 10, n 2 and offset 5
                // give +17.
                chars[n] = codec.fromValue(key + n + codec.toValue(c) + offset);
                n++;
            }
            PREF_NAME = new String(chars, 0, n);
        }
        {
            short key = (short) (DecoderKeyA.key() ^ 15309);
            int[] chars = new int["".length()];
            CharStream stream = new CharStream("");
            int n = 0;
            while (stream.hasNext()) {
                int c = stream.next();
                CharCodec codec = CharCodec.forChar(c);
                // The key counts three times, e.g. key 5 at n 1 adds 16.
                chars[n] = codec.fromValue(key + key + key + n + codec.toValue(c));
                n++;
            }
            PREF_FLAG_KEY = new String(chars, 0, n);
        }
        {
            short key = (short) (DecoderKeyE.key() ^ 43541);
            int[] chars = new int["".length()];
            CharStream stream = new CharStream("");
            int n = 0;
            while (stream.hasNext()) {
                int c = stream.next();
                CharCodec codec = CharCodec.forChar(c);
                // The key counts twice, e.g. key 5 at n 1 adds 11.
                chars[n] = codec.fromValue(key + key + n + codec.toValue(c));
                n++;
            }
            PREF_PIN_KEY = new String(chars, 0, n);
        }
        {
            short key = (short) (DecoderKeyB.key() ^ 37822);
            short offset = (short) (DecoderKeyB.key() ^ 58653);
            int[] chars = new int["".length()];
            CharStream stream = new CharStream("");
            int n = 0;
            while (stream.hasNext()) {
                int c = stream.next();
                CharCodec codec = CharCodec.forChar(c);
                // Subtracts key plus position and then the offset, e.g. key 10, n 2 and offset 5
                // give −17.
                chars[n] = codec.fromValue(codec.toValue(c) - (key + n) - offset);
                n++;
            }
            PREF_PORT_KEY = new String(chars, 0, n);
        }
        PREF_LOCK_KEY = CipherId.decodeXorString("", (short) (DecoderKeyH.key() ^ 17459));
        {
            short key = (short) (DecoderKeyA.key() ^ 31520);
            short step = (short) (DecoderKeyA.key() ^ 10188);
            int[] chars = new int["".length()];
            CharStream stream = new CharStream("");
            int n = 0;
            while (stream.hasNext()) {
                int c = stream.next();
                CharCodec codec = CharCodec.forChar(c);
                // Multiplication binds tighter than XOR, so this is (n*step)^key added to the
                // value; e.g. n 2, step 3 and key 5 give 6^5 = 3.
                chars[n] = codec.fromValue((n * step ^ key) + codec.toValue(c));
                n++;
            }
            PREF_NAME_KEY = new String(chars, 0, n);
        }
        PREF_ENABLED_KEY = StringDecoderC.decodeKeyed("", (short) (DecoderKeyB.key() ^ 62470));
        {
            short key = (short) (DecoderKeyD.key() ^ 36991);
            int[] chars = new int["".length()];
            CharStream stream = new CharStream("");
            int n = 0;
            while (stream.hasNext()) {
                int c = stream.next();
                CharCodec codec = CharCodec.forChar(c);
                int value = codec.toValue(c);
                short[] keys = KeyTable.KEYS;
                // Addition binds tighter than XOR, so this is keys[n % len] ^ (key+key+n), and the
                // table index wraps (len 4, n 5 uses index 1). An empty KeyTable.KEYS makes n % 0
                // throw ArithmeticException once the loop runs.
                chars[n] = codec.fromValue((keys[n % keys.length] ^ key + key + n) + value);
                n++;
            }
            PREF_TOKEN_KEY = new String(chars, 0, n);
        }
        PREF_KEY_NAME = ByteCodec2.decodeWithOffset("", (short) (DecoderKeyF.key() ^ 29420), (short) (DecoderKeyF.key() ^ 27139));
        PREF_VALUE_KEY = CodecUtils.decodeString("", (short) (DecoderKeyE.key() ^ 41758), (short) (DecoderKeyE.key() ^ 52093));
        PREF_COUNT_KEY = ByteCodec2.decodeKeyed("", (short) (DecoderKeyG.key() ^ 21564));
        {
            short key = (short) (DecoderKeyB.key() ^ 60563);
            short step = (short) (DecoderKeyB.key() ^ 39387);
            int[] chars = new int["".length()];
            CharStream stream = new CharStream("");
            int n = 0;
            while (stream.hasNext()) {
                int c = stream.next();
                CharCodec codec = CharCodec.forChar(c);
                // Same grouping as above, (n*step)^key, but subtracted from the value.
                chars[n] = codec.fromValue(codec.toValue(c) - (n * step ^ key));
                n++;
            }
            PREF_SYNC_KEY = new String(chars, 0, n);
        }
        PREF_DEVICE_KEY = KeyTable.decodeTriple("", (short) (DecoderKeyB.key() ^ 45302));
        {
            short key = (short) (DecoderKeyG.key() ^ 27864);
            int[] chars = new int["".length()];
            CharStream stream = new CharStream("");
            int n = 0;
            while (stream.hasNext()) {
                int c = stream.next();
                CharCodec codec = CharCodec.forChar(c);
                // Subtracts twice the key plus the position, e.g. key 5 at n 1 gives −11.
                chars[n] = codec.fromValue(codec.toValue(c) - (key + key + n));
                n++;
            }
            PREF_USER_KEY = new String(chars, 0, n);
        }
        {
            short key = (short) (DecoderKeyG.key() ^ 5338);
            short offset = (short) (DecoderKeyG.key() ^ 14286);
            int[] chars = new int["".length()];
            CharStream stream = new CharStream("");
            int n = 0;
            while (stream.hasNext()) {
                int c = stream.next();
                CharCodec codec = CharCodec.forChar(c);
                // Subtracts key plus position, then adds the offset back, e.g. key 10, n 2 and
                // offset 5 give −7.
                chars[n] = codec.fromValue(codec.toValue(c) - (key + n) + offset);
                n++;
            }
            PREF_AUTO_KEY = new String(chars, 0, n);
        }
        PREF_SESSION_KEY = StringDecoderB.decodeKeyed("", (short) (DecoderKeyG.key() ^ 10230));
        PREF_LOCK_FLAG = CipherId.decodeMaskedString("", (short) (DecoderKeyF.key() ^ 19518), (short) (DecoderKeyF.key() ^ 18789));
    }

    /**
     * Depends on sessionToken, which the static block sets; the check itself is done by the
     * default EntryRegistry entry.
     */
    public static boolean isSessionValid() {
        return EntryRegistry.getDefaultEntry().hasSessionToken(sessionToken);
    }

    /**
     * Reads from the package-named private file; the entry name must match the one setEnabled
     * builds with another helper, and a missing entry yields false.
     */
    public static boolean isEnabled(Context ctx) {

        SharedPreferences prefs = ctx.getSharedPreferences(ctx.getPackageName(), Context.MODE_PRIVATE);

        return prefs.getBoolean(CipherId.decodeXorString("", (short) (DecoderKeyE.key() ^ 40243)), false);
    }

    /**
     * apply updates the in-memory copy at once and writes to disk in the background, so a
     * following isEnabled sees the new value.
     */
    public static void setEnabled(Context ctx, boolean enabled) {

        SharedPreferences prefs = ctx.getSharedPreferences(ctx.getPackageName(), Context.MODE_PRIVATE);

        prefs.edit().putBoolean(ByteCodec2.decodeWithOffset("", (short) (DecoderKeyA.key() ^ 8490), (short) (DecoderKeyA.key() ^ 1223)), enabled).apply();
    }

    /**
     * Returns an empty string when nothing is stored under the name.
     */
    public static String getStoredName(Context ctx) {

        SharedPreferences prefs = ctx.getSharedPreferences(ctx.getPackageName(), Context.MODE_PRIVATE);

        return prefs.getString(StringDecoderD.decodeStringShift("", (short) (DecoderKeyC.key() ^ 57437)), "");
    }

    /**
     * Builds its entry name with exactly the same key and formula as setPinLength, so it returns
     * the int that setPinLength stored, or 4 when none was stored; the result is boxed into an
     * Integer.
     */
    public static Integer getAttemptCount(Context ctx) {

        SharedPreferences prefs = ctx.getSharedPreferences(ctx.getPackageName(), Context.MODE_PRIVATE);

        short key = (short) (DecoderKeyF.key() ^ 31005);
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int n = 0;
        while (stream.hasNext()) {
            int c = stream.next();
            CharCodec codec = CharCodec.forChar(c);
            chars[n] = codec.fromValue(key + key + n + codec.toValue(c));
            n++;
        }

        return prefs.getInt(new String(chars, 0, n), 4);
    }

    /**
     * The entry name loop must stay identical to the one in getAttemptCount, or the two stop
     * sharing one entry.
     */
    public static void setPinLength(Context ctx, int pinLength) {

        SharedPreferences prefs = ctx.getSharedPreferences(ctx.getPackageName(), Context.MODE_PRIVATE);

        short key = (short) (DecoderKeyF.key() ^ 31005);
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int n = 0;
        while (stream.hasNext()) {
            int c = stream.next();
            CharCodec codec = CharCodec.forChar(c);
            chars[n] = codec.fromValue(key + key + n + codec.toValue(c));
            n++;
        }

        prefs.edit().putInt(new String(chars, 0, n), pinLength).apply();
    }

    /**
     * Stores the value as given, with no change, in the plain package-named file, under a name
     * built with the KeyTable formula; apply writes asynchronously.
     */
    public static void savePin(Context ctx, String pin) {

        SharedPreferences prefs = ctx.getSharedPreferences(ctx.getPackageName(), Context.MODE_PRIVATE);

        SharedPreferences.Editor edit = prefs.edit();

        short key = (short) (DecoderKeyB.key() ^ 45772);
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int n = 0;
        while (stream.hasNext()) {
            int c = stream.next();
            CharCodec codec = CharCodec.forChar(c);
            int value = codec.toValue(c);
            short[] keys = KeyTable.KEYS;
            chars[n] = codec.fromValue((keys[n % keys.length] ^ key + key + n) + value);
            n++;
        }

        edit.putString(new String(chars, 0, n), pin).apply();
    }

    /**
     * The entry name is built here with CodecUtils and its own keys; the method does not update
     * the serverPort field.
     */
    public static void savePort(Context ctx, int port) {

        SharedPreferences prefs = ctx.getSharedPreferences(ctx.getPackageName(), Context.MODE_PRIVATE);

        prefs.edit().putInt(CodecUtils.decodeString("", (short) (DecoderKeyB.key() ^ 35622), (short) (DecoderKeyB.key() ^ 40821)), port).apply();
    }

    /**
     * A reader that rebuilds the name another way must get the same string, or it falls back to
     * its own default.
     */
    public static void setAutoLock(Context context, boolean autolock) {

        SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        prefs.edit().putBoolean(ByteCodec2.decodeKeyed("", (short) (DecoderKeyD.key() ^ 47876)), autolock).apply();
    }

    /**
     * Falls back to false when no entry exists under the rebuilt name, for example before
     * setAutoLock was ever called.
     */
    public static boolean isAutoLock(Context context) {

        SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);

        short key = (short) (DecoderKeyF.key() ^ 9512);
        short offset = (short) (DecoderKeyF.key() ^ 2660);
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int n = 0;
        while (stream.hasNext()) {
            int c = stream.next();
            CharCodec codec = CharCodec.forChar(c);
            chars[n] = codec.fromValue(codec.toValue(c) - (key + n) - offset);
            n++;
        }

        return prefs.getBoolean(new String(chars, 0, n), false);
    }

    /**
     * getOrCreate reuses or creates the AES-256-GCM master key in the Android Keystore. The value
     * is then written into an encrypted file whose name comes from the loop below. Checked
     * security and IO exceptions are rethrown as RuntimeException, so callers get unchecked
     * failures.
     */
    public static void setKey(String awc, Context ctx) {

        try {

            String masterKey = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);

            short key = (short) (DecoderKeyH.key() ^ 23682);
            short step = (short) (DecoderKeyH.key() ^ 12398);
            int[] chars = new int["".length()];
            CharStream stream = new CharStream("");
            int n = 0;
            while (stream.hasNext()) {
                int c = stream.next();
                CharCodec codec = CharCodec.forChar(c);
                chars[n] = codec.fromValue((n * step ^ key) + codec.toValue(c));
                n++;
            }

            String sharedPrefsFile = new String(chars, 0, n);

            // Entry names are encrypted with deterministic AES-SIV so the same name finds the same
            // entry, and values with AES-GCM; the file and entry names must match those getKey
            // builds.
            SharedPreferences sharedPreferences = EncryptedSharedPreferences.create(

                    sharedPrefsFile,

                    masterKey,

                    ctx,

                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,

                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);

        SharedPreferences.Editor inputPrefs = sharedPreferences.edit();

        // apply writes asynchronously; the entry name comes from StringDecoderC.decodeKeyed with
        // its own key.
        inputPrefs.putString(StringDecoderC.decodeKeyed("", (short) (DecoderKeyA.key() ^ 2477)), awc).apply();


        } catch (GeneralSecurityException e) {

            throw new RuntimeException(e);

        } catch (IOException e) {

            throw new RuntimeException(e);
        }

    }

    /**
     * Opens the encrypted file with the same master key and schemes as setKey and rethrows
     * failures as RuntimeException the same way; the file name comes from KeyTable.decode instead
     * of an inline loop.
     */
    public static String getKey(Context ctx) {

        try {

            String masterKey = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);

            String sharedPrefsFile = KeyTable.decode("", (short) (DecoderKeyF.key() ^ 31323));

            SharedPreferences sharedPreferences = EncryptedSharedPreferences.create(

                    sharedPrefsFile,

                    masterKey,

                    ctx,

                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,

                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);

            // Returns an empty string when no value is stored under the rebuilt entry name.
            return sharedPreferences.getString(StringDecoderC.decodeWithKeys("", (short) (DecoderKeyG.key() ^ 1438), (short) (DecoderKeyG.key() ^ 22654)), "");

        } catch (GeneralSecurityException e) {

            throw new RuntimeException(e);

        } catch (IOException e) {

            throw new RuntimeException(e);

        }

    }



}
