package app.core;

import android.os.Handler;
import android.os.Message;

/**
 * Stands for the Handler.Callback of the embedded scanner's AutoFocusManager
 * (com.journeyapps.barcodescanner.camera.AutoFocusManager, an anonymous class there): the focus message starts
 * the next autofocus.
 */
public final class AutoFocusHandlerCallback implements Handler.Callback {

    private final AutoFocusManager manager;

    public AutoFocusHandlerCallback(AutoFocusManager manager) {
        this.manager = manager;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what == AutoFocusManager.getFocusMessageId(manager)) {
            AutoFocusManager.requestAutoFocus(manager);
            return true;
        }
        return false;
    }
}
