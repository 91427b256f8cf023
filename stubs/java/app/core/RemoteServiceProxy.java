// Stands for IResultReceiver.Stub.Proxy (private in the library): sends handleBundle to a remote RemoteServiceStub as
// one-way transaction 1 (result code, then the bundle as a typed object), under the interface descriptor that the
// remote binder reports for itself.
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteServiceProxy implements RemoteService {
    public final IBinder remote;

    public RemoteServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void handleBundle(int resultCode, Bundle resultData) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(remote.getInterfaceDescriptor());
            data.writeInt(resultCode);
            ParcelHelper.writeTypedObject(data, resultData, 0);
            remote.transact(RemoteServiceStub.firstTransactionCode, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
