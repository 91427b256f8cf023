/*
 * Writes a message to the Android debug log in pieces of at most 4000 characters. The final log()
 * does the splitting and passes each piece to logChunk(), which subclasses may override to send
 * pieces elsewhere.
 */
package app.core;

import android.util.Log;

public class ChunkedLogger implements LogPrinter {

    public static final int MAX_CHUNK_LENGTH = 4000;

    public final String tag;

    public ChunkedLogger(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    @Override
    public final void log(String message) {
        // A 9000-character message is sent as [0,4000), [4000,8000) and [8000,9000). An empty
        // message logs nothing, and a null message throws here.
        int length = message.length();
        for (int i = 0; i < length; i += MAX_CHUNK_LENGTH) {
            logChunk(message.substring(i, Math.min(length, i + MAX_CHUNK_LENGTH)));
        }
    }

    public void logChunk(String message) {
        Log.d(getTag(), message);
    }
}
