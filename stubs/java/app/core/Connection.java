// Stands for media compat's MediaBrowserCompat.MediaBrowserImplBase (package-private in the library), the browser that
// talks to a compat service over messengers, as the runnables it posts hold it: CallbackTask and DeferredCallback
// (errors), ConnectionRunnable (disconnect), and, through its service connection (MessengerConnection,
// ConnectionHolder), ConnectionRunnable2 (connected) and DisconnectTask (suspended). The copies name some members
// twice: the service's component is details and serviceName, the reply handler callbacks and incomingHandler, the
// state dump reportState, dump and logState. The handler is given: the browser side that handles the service's replies
// (MessengerCallback) is not in the tree. States: 0 disconnecting, 1 disconnected, 2 connecting, 4 suspended.
package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Messenger;
import android.support.v4.media.MediaBrowserCompat;
import android.util.Log;

public class Connection {
    public final Context registration;
    public final ComponentName details;
    public final ComponentName serviceName;
    public final MediaBrowserCompat.ConnectionCallback listener;
    public final Bundle serviceConfig;
    public final MessageHandler callbacks;
    public final MessageHandler incomingHandler;
    public ServiceConnection label;
    public ServiceProxy service;
    public Messenger replyMessenger;
    public int state = 1;

    public Connection(Context context, ComponentName serviceComponent, MediaBrowserCompat.ConnectionCallback callback,
            Bundle rootHints, MessageHandler handler) {
        this.registration = context;
        this.details = serviceComponent;
        this.serviceName = serviceComponent;
        this.listener = callback;
        this.serviceConfig = rootHints;
        this.callbacks = handler;
        this.incomingHandler = handler;
    }

    /** Closes the connection: unbinds the service and forgets its binder and the reply messenger. */
    public void resetState() {
        if (label != null) {
            registration.unbindService(label);
        }
        state = 1;
        label = null;
        service = null;
        replyMessenger = null;
        incomingHandler.setMessenger(null);
    }

    public void dump() {
        Log.d("MediaBrowserCompat", "component=" + serviceName + " state=" + state + " connection=" + label
                + " service=" + service + " messenger=" + replyMessenger);
    }

    public void reportState() {
        dump();
    }

    public void logState() {
        dump();
    }
}
