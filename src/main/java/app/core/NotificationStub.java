/*
 * NotificationListener whose notify, cancel and cancelAll do nothing and whose asBinder returns
 * null, for places that need a listener but no action.
 */
package app.core;

import android.app.Notification;
import android.os.IBinder;
import android.os.RemoteException;

public class NotificationStub implements NotificationListener {
@Override
public void notify(String pkg, int id, String tag, Notification notification) throws RemoteException {
}

@Override
public void cancel(String pkg, int id, String tag) throws RemoteException {
}

@Override
public void cancelAll(String pkg) throws RemoteException {
}

@Override
public IBinder asBinder() {
return null;
}
}
