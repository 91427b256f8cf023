// Stands for MediaBrowserCompat.MediaBrowserImplBase.MediaServiceConnection (private in the library) as DisconnectTask
// holds it: MessengerConnection under this name (manager is its browser, isConnecting its shouldHandle), and the
// ServiceConnection that the browser binds with: the service's connect and disconnect run ConnectionRunnable2 and
// DisconnectTask on the browser's handler.
package app.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class ConnectionHolder extends MessengerConnection implements ServiceConnection {
    public final Connection manager;

    public ConnectionHolder(Connection manager) {
        super(manager);
        this.manager = manager;
    }

    public boolean isConnecting(String funcName) {
        return shouldHandle(funcName);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        manager.incomingHandler.post(new ConnectionRunnable2(this, name, binder));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        manager.incomingHandler.post(new DisconnectTask(this, name));
    }
}
