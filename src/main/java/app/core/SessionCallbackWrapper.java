/*
 * Forwards each of four session notifications unchanged to CallbackBridge, passing the wrapped
 * object o from the superclass as the first argument.
 */
package app.core;

import android.net.Uri;
import android.os.Bundle;

public class SessionCallbackWrapper extends DeepLinkHandler {

    public SessionCallbackWrapper(Object o) {
        super(o);
    }

    @Override
    public void notifyReady() {
        CallbackBridge.notifyReady(o);
    }

    @Override
    public void notifyExtra(String event, Bundle extras) {
        CallbackBridge.notifyExtra(o, event, extras);
    }

    @Override
    public void notifyMessage(String message, Bundle data) {
        CallbackBridge.notifyMessage(o, message, data);
    }

    @Override
    public void notifyRelation(Uri parent, Bundle query) {
        CallbackBridge.notifyRelation(o, parent, query);
    }
}
