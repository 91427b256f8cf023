/*
 * A click listener that writes an error-level log entry and then switches its owning
 * ScreenSaverHelper off.
 */
package app.core;

import android.util.Log;
import android.view.View;

public class ErrorRetryListener implements View.OnClickListener {

    public final ScreenSaverHelper owner;

    public ErrorRetryListener(final ScreenSaverHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(
        View v
    ) {
        // The tag and the message are built at run time. Each code point is mapped through its
        // codec and shifted by key-derived values and its index.
        String tag = StringDecoder.decode("", (short) (TagKey.value() ^ 0xa1d));
        short seed = (short) (MessageKey.value() ^ 0x23dc);
        short step = (short) (MessageKey.value() ^ 0x508b);
        int[] codePoints = new int["".length()];
        CodePointReader cursor = new CodePointReader("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            int value = codec.decode(codePoint);
            short[] keys = CipherTable.KEYS;
            codePoints[i] = codec.encode((keys[i % keys.length] ^ seed + seed + i * step) + value);
            i++;
        }
        Log.e(tag, new String(codePoints, 0, i));

        // Deactivation runs only after the log call, so an exception while building the message
        // leaves the owner active.
        owner.setActive(false);
    }
}
