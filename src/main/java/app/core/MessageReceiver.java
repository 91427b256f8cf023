/*
 * Broadcast receiver that hands a scanned code from an incoming intent to the CheckInFragment
 * given at construction. On each broadcast it derives the name of a string extra, reads that extra
 * and passes it to CheckInFragment.setScannedCode. It then logs the value under a derived tag. The
 * extra name is rebuilt on every receive from KeyProviderH's key, so it always matches that key's
 * current value.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class MessageReceiver extends BroadcastReceiver {

    public final CheckInFragment host;

    public MessageReceiver(CheckInFragment host) {
        this.host = host;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        CheckInFragment target = host;
        // Decode the name of the extra to read.
        short key = (short) (KeyProviderH.getKey() ^ 0x4ac2);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CharMapper mapper = CharMapper.forChar(c);
            // Each code point is lowered by the key XORed with its position, the reverse direction
            // of the tag loop below.
            chars[index] = mapper.fromValue(mapper.toValue(c) - (key ^ index));
            index++;
        }
        String extraName = new String(chars, 0, index);
        // getStringExtra returns null when the intent lacks the extra, so setScannedCode can
        // receive null.
        CheckInFragment.setScannedCode(target, intent.getStringExtra(extraName));
        // The extra is read a second time here, only for the log message.
        String message = AppInfoLoader.decodeStringXor("", (short)(KeySourceAlt.getKey() ^ 0xffffec01), (short)(KeySourceAlt.getKey() ^ 0xffffcfe8)) + intent.getStringExtra(extraName);
        short tagKey = (short) (KeyProviderE.getKey() ^ 0xffffc59c);
        int[] tagChars = new int["".length()];
        CharCursor tagCursor = new CharCursor("");
        int tagIndex = 0;
        while (tagCursor.hasNext()) {
            int c = tagCursor.nextChar();
            CharMapper mapper = CharMapper.forChar(c);
            // Here the key XOR position is added rather than subtracted.
            tagChars[tagIndex] = mapper.fromValue((tagKey ^ tagIndex) + mapper.toValue(c));
            tagIndex++;
        }
        Log.e(new String(tagChars, 0, tagIndex), message);
    }
}
