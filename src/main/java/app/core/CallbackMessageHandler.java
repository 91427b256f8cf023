package app.core;

import android.os.Handler;
import android.os.Message;

public class CallbackMessageHandler implements Handler.Callback {

    public final ListenerList owner;

    public CallbackMessageHandler(ListenerList owner) {
        this.owner = owner;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == MessageCodes.RESULT) {
            ListenerList.deliverResult(owner, (Size) msg.obj);
            return true;
        } else if (msg.what == MessageCodes.ERROR) {
            Exception e = (Exception) msg.obj;
            if (owner.isActive()) {
                owner.release();
                ListenerList.callbackOf(owner).onError(e);
            }
        } else if (msg.what == MessageCodes.COMPLETE) {
            ListenerList.callbackOf(owner).onComplete();
        }
        return false;
    }
}
