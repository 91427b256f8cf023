// Stands for MediaBrowserCompat.MediaBrowserImplBase.MediaServiceConnection (private in the library) as
// ConnectionRunnable2 holds it: the browser it connects (client), and shouldHandle, which tells whether this is still
// the browser's current connection (neither a newer one nor a disconnect since); ConnectionHolder is the same
// connection under the name DisconnectTask uses.
package app.core;

import android.util.Log;

public class MessengerConnection {
    public final Connection client;

    public MessengerConnection(Connection client) {
        this.client = client;
    }

    public boolean shouldHandle(String funcName) {
        if (client.label != this || client.state == 0 || client.state == 1) {
            if (client.state != 0 && client.state != 1) {
                Log.i("MediaBrowserCompat", funcName + " for " + client.serviceName + " with connection="
                        + client.label + " this=" + this);
            }
            return false;
        }
        return true;
    }
}
