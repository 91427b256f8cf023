/*
 * Reads a hex-encoded keyset string from SharedPreferences under keysetName, using the named
 * preference file or the default one chosen at construction. Each open call reads and decodes the
 * stored value again, then wraps the bytes either as a BinaryReader stream or as a parsed
 * ItemBatch. A missing value, a non-string value or bad hex comes out as an IOException naming the
 * keyset.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.IOException;

/**
 * Implementation of {@link StreamSource} which reads in a keyset stored as a string in {@link
 * SharedPreferences}.
 */
public final class PrefKeysetReader implements StreamSource {
    public final SharedPreferences prefs;
    public final String keysetName;

    /**
     * Creates a new instance reading the keyset stored under {@code keysetName}.
     *
     * @param sharedPref name of the preference file, or null for the default shared preferences
     */
    public PrefKeysetReader(Context context, String keysetName, String sharedPref)
            throws IOException {
        if (keysetName == null) {
            throw new IllegalArgumentException(TextDecoder.decode(
                    "",
                    (short) (KeyRotator.keyValue() ^ 0xffffa183)));
        }

        this.keysetName = keysetName;
        // Using the application context means the reader keeps no reference to an Activity or
        // other short-lived context.
        context = context.getApplicationContext();

        if (sharedPref == null) {
            prefs = PreferenceManager.getDefaultSharedPreferences(context);
        } else {
            // MODE_PRIVATE makes the preference file readable only by this app.
            prefs = context.getSharedPreferences(sharedPref, Context.MODE_PRIVATE);
        }
    }

    private byte[] readKeysetBytes() throws IOException {
        String keysetString;
        try {
            // getString throws ClassCastException when the stored value is not a string; the catch
            // below turns it into an IOException.
            keysetString = prefs.getString(keysetName, null);
            if (keysetString != null) {
                // An IllegalArgumentException thrown while decoding is caught below and reported
                // as an IOException.
                return com.google.crypto.tink.subtle.Hex.decode(keysetString);
            }
            // No value is stored: build the message format from its encoded form.
            short seed = (short) (KeyProvider.keyValue() ^ 0x43e3);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasMore()) {
                int codePoint = reader.next();
                CodePointMapper mapper = CodePointMapper.of(codePoint);
                codePoints[count] = mapper.fromValue(seed + seed + count + mapper.toValue(codePoint));
                count++;
            }
            // The decoded text is a format pattern into which keysetName is substituted.
            throw new IOException(String.format(new String(codePoints, 0, count), keysetName));
        } catch (ClassCastException | IllegalArgumentException e) {
            // The original exception is kept as the cause.
            throw new IOException(
                    String.format(TextDecoder.decodeWithKeys(
                                    "",
                                    (short) (KeyRotator.keyValue() ^ 0xffffa99c),
                                    (short) (KeyRotator.keyValue() ^ 0xffffa7b5)),
                            keysetName), e);
        }
    }

    @Override
    public BinaryReader openStream() throws IOException {
        // Each call reads the preferences again, so a keyset stored since the last call is picked
        // up.
        return BinaryReader.fromBytes(readKeysetBytes());
    }

    @Override
    public ItemBatch openBuffer() throws IOException {
        return ItemBatch.parseFrom(readKeysetBytes());
    }
}
