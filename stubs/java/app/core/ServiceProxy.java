// Stands for MediaBrowserCompat.ServiceBinderWrapper (package-private in the library) as ConnectionRunnable2 and
// ConnectionRunnable call it: the compat service's messenger, sent the library's browser protocol (androidx.media
// MediaBrowserProtocol) messages: register is connect, dispatch is disconnect.
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.Process;
import android.os.RemoteException;
import androidx.media.MediaBrowserProtocol;

public class ServiceProxy {
    public final Messenger messenger;
    public final Bundle rootHints;

    public ServiceProxy(IBinder target, Bundle rootHints) {
        this.messenger = new Messenger(target);
        this.rootHints = rootHints;
    }

    public void register(Context context, Messenger callbacksMessenger) throws RemoteException {
        Bundle data = new Bundle();
        data.putString(MediaBrowserProtocol.DATA_PACKAGE_NAME, context.getPackageName());
        data.putInt(MediaBrowserProtocol.DATA_CALLING_PID, Process.myPid());
        data.putBundle(MediaBrowserProtocol.DATA_ROOT_HINTS, rootHints);
        send(MediaBrowserProtocol.CLIENT_MSG_CONNECT, data, callbacksMessenger);
    }

    public void dispatch(Messenger callbacksMessenger) throws RemoteException {
        send(MediaBrowserProtocol.CLIENT_MSG_DISCONNECT, null, callbacksMessenger);
    }

    private void send(int what, Bundle data, Messenger callbacksMessenger) throws RemoteException {
        Message msg = Message.obtain();
        msg.what = what;
        msg.arg1 = MediaBrowserProtocol.CLIENT_VERSION_CURRENT;
        msg.setData(data);
        msg.replyTo = callbacksMessenger;
        messenger.send(msg);
    }
}
