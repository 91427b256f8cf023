/*
 * Server side of a Binder interface. The constructor registers this object under a descriptor
 * string. asInterface returns the local object when the binder lives in this process, and a
 * RemoteServiceProxy otherwise. onTransact checks the caller's descriptor, then unpacks call 1
 * into handleBundle. The descriptor is built at runtime in each of the three methods and must come
 * out the same in all of them.
 */
package app.core;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteServiceStub extends Binder implements RemoteService {
    public static final int firstTransactionCode = 1;

    public RemoteServiceStub() {
        short key = (short) (KeyBias.get() ^ 0x41e9);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int pos = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharDecoder forType = CharDecoder.forType(nextChar);
            iArr[pos] = forType.valueOf(forType.indexOf(nextChar) - (key + key + key + pos));
            pos++;
        }
        // Registering here lets queryLocalInterface on this binder return the object itself.
        attachInterface(this, new String(iArr, 0, pos));
    }

    public static RemoteService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            // A null binder gives null rather than a proxy.
            return null;
        }
        short key = (short) (KeySeed.get() ^ 0xffffa0f0);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int pos = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharDecoder forType = CharDecoder.forType(nextChar);
            iArr[pos] = forType.valueOf(forType.indexOf(nextChar) - (key + key + pos));
            pos++;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface(new String(iArr, 0, pos));
        // A local object of another type also falls back to a proxy.
        return (queryLocalInterface == null || !(queryLocalInterface instanceof RemoteService)) ? new RemoteServiceProxy(iBinder) : (RemoteService) queryLocalInterface;
    }

    @Override
    // android.os.Binder
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        short key = (short) (KeyOffset.get() ^ 0xffffe38a);
        short key2 = (short) (KeyOffset.get() ^ 0xffffb48b);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int pos = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharDecoder forType = CharDecoder.forType(nextChar);
            iArr[pos] = forType.valueOf(forType.indexOf(nextChar) - (key + pos) + key2);
            pos++;
        }
        String f = new String(iArr, 0, pos);
        // Codes 1 to 16777215 are the call range; their data must start with the matching
        // interface token, or enforceInterface throws.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface(f);
        }
        // 1598968902 is IBinder.INTERFACE_TRANSACTION, answered with the descriptor.
        if (code == 1598968902) {
            reply.writeString(f);
            return true;
        }
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        // Reads the int before the Bundle, the order in which the sender must write them; no reply
        // is written.
        handleBundle(data.readInt(), (Bundle) ParcelReader.readParcelable(data, Bundle.CREATOR));
        return true;
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this;
    }
}
