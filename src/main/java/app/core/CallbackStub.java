/*
 * No-op EventCallback: asBinder returns null and onEvent ignores every event id and bundle it
 * receives.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

public class CallbackStub implements EventCallback {
    @Override
    public IBinder asBinder() {
        return null;
    }

    @Override
    public void onEvent(final int eventMsgId, final Bundle eventMsg) throws RemoteException {}
}
