// Stands for android.support.v4.os.IResultReceiver as the media copies name it (RemoteServiceStub is its Stub,
// RemoteServiceProxy its Proxy): handleBundle is the library's send(int, Bundle).
package app.core;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteService extends IInterface {
    void handleBundle(int resultCode, Bundle resultData) throws RemoteException;
}
