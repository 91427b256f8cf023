/*
 * Routes camera preview Handler messages to the owning view. RESULT delivers a Size, ERROR
 * releases an active view and passes on the exception, and COMPLETE reports completion.
 */
package app.core;

import android.os.Handler;
import android.os.Message;
import com.journeyapps.barcodescanner.Size;

public class CallbackMessageHandler implements Handler.Callback {

    public final CameraPreviewView owner;

    public CallbackMessageHandler(CameraPreviewView owner) {
        this.owner = owner;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == MessageCodes.RESULT) {
            CameraPreviewView.deliverResult(owner, (Size) msg.obj);
            return true;
        } else if (msg.what == MessageCodes.ERROR) {
            Exception e = (Exception) msg.obj;
            if (owner.isActive()) {
                owner.release();
                CameraPreviewView.callbackOf(owner).onError(e);
            }
        } else if (msg.what == MessageCodes.COMPLETE) {
            CameraPreviewView.callbackOf(owner).onComplete();
        }
        // Only RESULT counts as handled; ERROR and COMPLETE return false after they run.
        return false;
    }
}
