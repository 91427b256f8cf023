// The message ids of the embedded scanner's decoder thread (DecoderThread) as the app.core copy MessageDispatcher
// reads them: the library's resource ids (com.google.zxing.client.android.R.id) for a frame to decode and for a
// preview that failed (ask for the next one).
package app.core;

import com.google.zxing.client.android.R;

public final class MessageIds {
    private MessageIds() {
    }

    public static final int PROCESS_REQUEST = R.id.zxing_decode;
    public static final int SCHEDULE_NEXT = R.id.zxing_preview_failed;
}
