/*
 * Handler on the given looper that forwards messages whose what is 1 to the target's
 * onRemoteUserInfo and ignores all other messages.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.media.MediaSessionManager;

public class RemoteUserHandler extends Handler {
    public static final int MSG_REMOTE_USER_INFO = 1;
    public final CallbackTarget target;

    public RemoteUserHandler(CallbackTarget callbackTarget, Looper looper) {
        super(looper);
        this.target = callbackTarget;
    }

    @Override
    public void handleMessage(Message msg) {
        // For what 1, msg.obj must hold a RemoteUserInfo, or the cast throws ClassCastException.
        if (msg.what == 1) {
            this.target.onRemoteUserInfo((MediaSessionManager.RemoteUserInfo) msg.obj);
        }
    }
}
