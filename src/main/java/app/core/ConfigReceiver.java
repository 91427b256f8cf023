/*
 * Receives broadcasts for a KioskCoreService. It builds a log message from a decoded prefix plus
 * the intent action, and logs it at error level under a tag decoded the same way. When the action
 * equals a string from StringDecoder, it asks CoreUtils to read and save the configuration.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.taldedor.kioskcore.Server.KioskCoreService;
import com.taldedor.kioskcore.helpers.CoreUtils;

/**
 * Broadcast Receiver of KioskCore
 */
public class ConfigReceiver extends BroadcastReceiver {
    /**
     * KioskCoreService Context
     */
    public final KioskCoreService service;


    /**
     * Intializes <code>KioskCoreService</code> Context
     *
     * @param service KioskCoreService Context
     */
    public ConfigReceiver(final KioskCoreService service) {
        this.service = service;
    }


    /**
     * Notified when broadcast is received; logs the action and reads the config on a matching action.
     *
     * @param context Application Context
     * @param intent  Intent sent
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // May be null. StringBuilder then appends "null" to the log text, and the equals check
        // below is false, so nothing is read.
        String action = intent.getAction();

        StringBuilder builder = new StringBuilder();
        // decode the message prefix
        short key = (short) (KeySource.get() ^ 0xffffd2aa);
        // Sized from the source string, since each source code point produces exactly one output
        // code point.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int count = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharMapper mapper = CharMapper.of(codePoint);
            // The shift grows with position: code point i is moved back by key + key + i within
            // its CharMapper's range.
            codePoints[count] = mapper.fromOffset(mapper.toOffset(codePoint) - (key + key + count));
            count++;
        }
        String message = builder.append(new String(codePoints, 0, count)).append(action).toString();

        // decode the log tag
        short tagKey = (short) (MaskSource.get() ^ 0xffffeb47);
        short tagShift = (short) (MaskSource.get() ^ 0xffff947a);
        int[] tagCodePoints = new int["".length()];
        CodePointIterator tagIterator = new CodePointIterator("");
        int tagCount = 0;
        while (tagIterator.hasNext()) {
            int codePoint = tagIterator.next();
            CharMapper mapper = CharMapper.of(codePoint);
            // Per-character shift is tagShift - (tagKey + i), so the tag uses two keys where the
            // message prefix uses one.
            tagCodePoints[tagCount] = mapper.fromOffset(mapper.toOffset(codePoint) - (tagKey + tagCount) + tagShift);
            tagCount++;
        }

        // Logged on every broadcast, whether or not the action matches.
        Log.e(new String(tagCodePoints, 0, tagCount), message);
        if (StringDecoder.decode("",
                (short) (SaltSource.get() ^ 0xffffd742)).equals(action)) {
            // Uses the broadcast's context, not the stored service.
            CoreUtils.readAndSaveConfig(context);
        }
    }
}
