/*
 * Receives broadcasts for a CheckInFragment and branches on the intent action. One action joins a
 * string-array extra into a single string. The fragment's NMC action goes to
 * CheckInFragment.handleIntent. Any other action, except the service NMC action, has fields of a
 * nested bundle formatted into one info-level log message. Extra keys, log tags and text pieces
 * are rebuilt at run time by shifting code points with values from the KeyProvider classes and
 * StringMask.KEYS. The receiver keeps the owning fragment to reach its resources and its handler.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.zebra.ams.ui.R;

public class ActionReceiver2 extends BroadcastReceiver {
    /**
     * Fragment whose resources supply two of the compared actions and whose static handler
     * receives the NMC action; set once in the constructor.
     */
    public final CheckInFragment owner;

    public ActionReceiver2(CheckInFragment checkInFragment) {
        this.owner = checkInFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Bundle extras = intent.getExtras();
        // Tag for the error line below, decoded from two shorts derived from KeyProviderF.key().
        String tag = AppInfoLoader.decodeStringXor("", (short) (KeyProviderF.key() ^ 0x488b),
                (short) (KeyProviderF.key() ^ 0x6b65));
        // Each loop of this shape reads its source one code point at a time and picks a CharCodec
        // for it. It adds a key- and index-dependent offset to the decoded value, then re-encodes
        // it. The string is cut to the count i, not the array size. Here the offset is s1 XOR the
        // index, e.g. s1 = 5 at index 2 adds 7.
        short s1 = (short) (KeyProviderD.key() ^ 0xfffffee1);
        int[] is = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            is[i] = codec.encode((s1 ^ i) + codec.decode(codePoint));
            i++;
        }
        // An error-level line is written on every broadcast, before the action is examined.
        Log.e(tag, new String(is, 0, i));
        // Offset is keys[i1 % keys.length] ^ (s2 + s2 + i1), because + binds tighter than ^; the
        // key table is cycled by index.
        short s2 = (short) (KeyProviderF.key() ^ 0x1d16);
        int[] is1 = new int["".length()];
        CodePointReader reader1 = new CodePointReader("");
        int i1 = 0;
        while (reader1.hasNext()) {
            int codePoint = reader1.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            short[] keys = StringMask.KEYS;
            is1[i1] = codec.encode((keys[i1 % keys.length] ^ s2 + s2 + i1) + decoded);
            i1++;
        }
        // The action must be non-null because equals is called on it; the decoded action is tested
        // first, then the fragment's NMC resource string.
        boolean equals = action.equals(new String(is1, 0, i1));
        // i2 is shared by two branches: the first uses it as the array index, and the last starts
        // its values loop from it while it is still 0.
        int i2 = 0;
        if (equals) {
            // Both the extras bundle and the array under the decoded key must exist, since
            // stringArray.length is read directly.
            String[] stringArray = extras.getStringArray(StringUnscrambler.unscramble("",
                    (short) (KeyProviderC.key() ^ 0xffff9856), (short) (KeyProviderC.key() ^ 0xffffb1f2)));
            // s3 grows by a decoded prefix, the element and a decoded suffix per entry, so entries
            // x and y give prefix x suffix prefix y suffix.
            String s3 = "";
            for (; i2 < stringArray.length; i2++) {
                StringBuilder builder = new StringBuilder().append(s3);
                short s4 = (short) (KeyProviderF.key() ^ 0x6ce6);
                short s5 = (short) (KeyProviderF.key() ^ 0x42ca);
                int[] is2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int i3 = 0;
                while (reader2.hasNext()) {
                    int codePoint = reader2.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    short[] keys = StringMask.KEYS;
                    // Offset subtracted is keys[i3 % keys.length] ^ (i3 * s5 + s4), by operator
                    // precedence.
                    is2[i3] = codec.encode(decoded - (keys[i3 % keys.length] ^ i3 * s5 + s4));
                    i3++;
                }
                StringBuilder builder1 = builder.append(new String(is2, 0, i3)).append(stringArray[i2]);
                short s6 = (short) (KeyProviderL.key() ^ 0x2c2b);
                int[] is3 = new int["".length()];
                CodePointReader reader3 = new CodePointReader("");
                int i4 = 0;
                while (reader3.hasNext()) {
                    int codePoint = reader3.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    short[] keys = StringMask.KEYS;
                    is3[i4] = codec.encode(decoded - (keys[i4 % keys.length] ^ s6 + i4));
                    i4++;
                }
                s3 = builder1.append(new String(is3, 0, i4)).toString();
            }
        } else if (action.equals(owner.getResources().getString(R.string.activity_intent_filter_action_nmc))) {
            // The NMC action is passed, together with a decoded string, to the fragment's static
            // handler.
            CheckInFragment fragment = owner;
            String s3 = StringDeobfuscator.decodeWithPair("", (short) (KeyProviderH.key() ^ 0x5eb6),
                    (short) (KeyProviderH.key() ^ 0x1d9));
            // Any exception from handleIntent is caught and dropped, so the receiver returns
            // normally.
            try {
                CheckInFragment.handleIntent(fragment, intent, s3);
            } catch (Exception e) {
                // Failures while handling the intent are ignored.
            }
        } else if (!action.equals(owner.getResources().getString(R.string.activity_action_from_service_nmc))) {
            // Reached for any action other than the two above, provided it is not the service NMC
            // action; work goes on only when the decoded bundle extra is present.
            String s3 = StringMask.decode("", (short) (KeyProviderH.key() ^ 0x2c9f));
            if (intent.hasExtra(s3)) {
                short s4 = (short) (KeyProviderK.key() ^ 0xfffffa92);
                int[] is2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int i3 = 0;
                while (reader2.hasNext()) {
                    int codePoint = reader2.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    is2[i3] = codec.encode(codec.decode(codePoint) - (s4 + s4 + i3));
                    i3++;
                }
                // Default one-element list, replaced below when the bundle holds the array key.
                String[] values = {new String(is2, 0, i3)};
                Bundle bundleExtra = intent.getBundleExtra(s3);
                short s5 = (short) (KeyProviderB.key() ^ 0xffffbede);
                short s6 = (short) (KeyProviderB.key() ^ 0xffffb0aa);
                int[] is3 = new int["".length()];
                CodePointReader reader3 = new CodePointReader("");
                int i4 = 0;
                while (reader3.hasNext()) {
                    int codePoint = reader3.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    is3[i4] = codec.encode(codec.decode(codePoint) - (s5 + i4) + s6);
                    i4++;
                }
                // Three string fields are read from the nested bundle; a missing one is null and
                // StringBuilder then appends the text null.
                String string = bundleExtra.getString(new String(is3, 0, i4));
                String string1 = bundleExtra.getString(StringDeobfuscator.decodeWithKey("",
                        (short) (KeyProviderB.key() ^ 0xffffb840)));
                short s7 = (short) (KeyProviderD.key() ^ 0xfffff33f);
                short s8 = (short) (KeyProviderD.key() ^ 0xffffad5d);
                int[] is4 = new int["".length()];
                CodePointReader reader4 = new CodePointReader("");
                int i5 = 0;
                while (reader4.hasNext()) {
                    int codePoint = reader4.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    short[] keys = StringMask.KEYS;
                    is4[i5] = codec.encode((keys[i5 % keys.length] ^ s7 + s7 + i5 * s8) + decoded);
                    i5++;
                }
                String string2 = bundleExtra.getString(new String(is4, 0, i5));
                String s9 = StringMask.decodeAlternate("", (short) (KeyProviderF.key() ^ 0x5546));
                if (bundleExtra.containsKey(s9)) {
                    values = bundleExtra.getStringArray(s9);
                }
                String s10 = StringDecryptor.decryptWithPair("", (short) (KeyProviderF.key() ^ 0xa00),
                        (short) (KeyProviderF.key() ^ 0x2c3f));
                // string3 falls back to a decoded default when its key is absent.
                String string3;
                if (bundleExtra.containsKey(s10)) {
                    string3 = bundleExtra.getString(s10);
                } else {
                    short s11 = (short) (KeyProviderK.key() ^ 0xffffd6de);
                    int[] is5 = new int["".length()];
                    CodePointReader reader5 = new CodePointReader("");
                    int i6 = 0;
                    while (reader5.hasNext()) {
                        int codePoint = reader5.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        is5[i6] = codec.encode(s11 + s11 + s11 + i6 + codec.decode(codePoint));
                        i6++;
                    }
                    string3 = new String(is5, 0, i6);
                }
                // The message is a decoded prefix, then the three fields split by decoded pieces,
                // then string3 and a decoded trailer.
                StringBuilder builder = new StringBuilder();
                short s11 = (short) (KeyProviderL.key() ^ 0xb0);
                int[] is5 = new int["".length()];
                CodePointReader reader5 = new CodePointReader("");
                int i6 = 0;
                while (reader5.hasNext()) {
                    int codePoint = reader5.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    is5[i6] = codec.encode(s11 + s11 + i6 + codec.decode(codePoint));
                    i6++;
                }
                StringBuilder builder1 = builder.append(new String(is5, 0, i6)).append(string);
                short s12 = (short) (KeyProviderH.key() ^ 0x75ad);
                short s13 = (short) (KeyProviderH.key() ^ 0x6d2c);
                int[] is6 = new int["".length()];
                CodePointReader reader6 = new CodePointReader("");
                int i7 = 0;
                while (reader6.hasNext()) {
                    int codePoint = reader6.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    is6[i7] = codec.encode(codec.decode(codePoint) - (s12 + i7) - s13);
                    i7++;
                }
                StringBuilder builder2 = builder1.append(new String(is6, 0, i7)).append(string1)
                        .append(StringRevealer.reveal("", (short) (KeyProviderL.key() ^ 0x5d7f)))
                        .append(string2)
                        .append(AppInfoLoader.decodeStringXor("", (short) (KeyProviderL.key() ^ 0xb6b),
                                (short) (KeyProviderL.key() ^ 0x13b9)))
                        .append(string3);
                short s14 = (short) (KeyProviderC.key() ^ 0xffffe9af);
                int[] is7 = new int["".length()];
                CodePointReader reader7 = new CodePointReader("");
                int i8 = 0;
                while (reader7.hasNext()) {
                    int codePoint = reader7.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    is7[i8] = codec.encode((s14 ^ i8) + codec.decode(codePoint));
                    i8++;
                }
                String s15 = builder2.append(new String(is7, 0, i8)).toString();
                // Each value is followed by the same decoded separator, so the separator also ends
                // the text; i2 is 0 here because the first branch did not run.
                for (; i2 < values.length; i2++) {
                    s15 = s15 + values[i2] + StringDecryptor.decrypt("", (short) (KeyProviderL.key() ^ 0x16bb));
                }
                // A decoded header is prepended, and the whole text is logged at info level under
                // a decoded tag.
                String s16 = StringUnscrambler.unscramble("",
                        (short) (KeyProviderK.key() ^ 0xffff9359), (short) (KeyProviderK.key() ^ 0xfffff426)) + s15;
                Log.i(StringRestorer.restore("", (short) (KeyProviderH.key() ^ 0x15c8),
                        (short) (KeyProviderH.key() ^ 0x6e5)), s16);
            }
        }
    }
}
