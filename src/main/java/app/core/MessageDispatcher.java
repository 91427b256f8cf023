/*
 * Routes handler messages to a RequestWorker: PROCESS_REQUEST carries a YuvFrame to decode, and
 * SCHEDULE_NEXT asks for the next request.
 */
package app.core;

import android.os.Handler;
import android.os.Message;

public class MessageDispatcher implements Handler.Callback {

    public final RequestWorker target;

    public MessageDispatcher(RequestWorker target) {
        this.target = target;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == MessageIds.PROCESS_REQUEST) {
            RequestWorker.runDecode(target, (YuvFrame) msg.obj);

        } else if (msg.what == MessageIds.SCHEDULE_NEXT) {
            RequestWorker.requestNext(target);
        }
        // Returns true even for unknown ids, so the Handler's own handleMessage is never called.
        return true;
    }
}
