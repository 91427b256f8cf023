// Stands for android.support.v4.os.IResultReceiver as CallbackStub (its Default, no-op implementation) names it:
// onEvent is the library's send(int, Bundle).
package app.core;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface EventCallback extends IInterface {
    void onEvent(int resultCode, Bundle resultData) throws RemoteException;
}
