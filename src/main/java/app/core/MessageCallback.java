/*
 * Dispatches handler messages to the AnimationHost in msg.obj: what 1 reports progress from arg1,
 * what 0 signals finish, and any other value returns false so the Handler handles it.
 */
package app.core;

import android.os.Handler;
import android.os.Message;

public final class MessageCallback implements Handler.Callback {

    @Override
    public final boolean handleMessage(Message msg) {
        int what = msg.what;
        if (what != 0) {
            if (what != 1) {
                return false;
            }
            ((AnimationHost) msg.obj).onProgress(msg.arg1);
            return true;
        }
        ((AnimationHost) msg.obj).onFinish();
        return true;
    }
}
