/*
 * Acts as a client-side Binder proxy for a remote notification manager, turning notify, cancel and
 * cancelAll into Parcel transactions on the wrapped IBinder. Each call decodes an interface token,
 * writes it and then its arguments in a fixed order, and transacts with codes 1, 2 and 3 using the
 * one-way flag, so no reply is read. Each Parcel is recycled in a finally block, even when
 * transact throws.
 */
package app.core;

import android.app.Notification;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class NotificationManagerProxy implements INotificationManager {

    public IBinder remote;

    public NotificationManagerProxy(IBinder binder) {
        remote = binder;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void notify(String s, int id, String tag, Notification notification) throws RemoteException {
        Parcel data = Parcel.obtain();
        short key = (short) (KeyProviderH.value() ^ 0x6695);
        short offset = (short) (KeyProviderH.value() ^ 0x29f3);
        // Decode the interface descriptor character by character
        int[] codes = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int length = 0;
        while (charCursor.hasNext()) {
            int c = charCursor.nextChar();
            CharDecoder decoder = CharDecoder.forChar(c);
            // Each character is shifted down by offset plus key plus its index, so the amount
            // removed grows by one per position.
            codes[length] = decoder.fromValue(decoder.toValue(c) - (key + length) - offset);
            length++;
        }
        String descriptor = new String(codes, 0, length);
        try {
            data.writeInterfaceToken(descriptor);
            data.writeString(s);
            data.writeInt(id);
            data.writeString(tag);
            // Argument order must match what the remote side reads for code 1.
            ParcelHelper.writeTypedObject(data, notification, 0);
            // Flag 1 makes the call one-way
            remote.transact(1, data, null, 1);
        } finally {
            data.recycle();
        }
    }

    @Override
    public void cancel(String s, int id, String tag) throws RemoteException {
        Parcel data = Parcel.obtain();
        String descriptor = StringDecoderD.decode("",
                (short) (KeyProviderE.value() ^ 0xffffc372), (short) (KeyProviderE.value() ^ 0xffffc3eb));
        try {
            data.writeInterfaceToken(descriptor);
            data.writeString(s);
            data.writeInt(id);
            data.writeString(tag);
            // Code 2 is also one-way, so the call returns without waiting for the remote side.
            remote.transact(2, data, null, 1);
        } finally {
            data.recycle();
        }
    }

    @Override
    public void cancelAll(String s) throws RemoteException {
        Parcel data = Parcel.obtain();
        String descriptor = TokenDecoder.decode("",
                (short) (KeyProviderE.value() ^ 0xffff8b5a));
        try {
            data.writeInterfaceToken(descriptor);
            data.writeString(s);
            remote.transact(3, data, null, 1);
        } finally {
            data.recycle();
        }
    }

    /**
     * Uses its own decoder and key, separate from the tokens built inside each call.
     */
    public String getInterfaceDescriptor() {
        return DescriptorDecoder.decode("", (short) (KeyProviderE.value() ^ 0xffffa01e));
    }

}
