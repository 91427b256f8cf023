/*
 * Android Handler that sends each incoming Message to a MessengerCallback according to its what
 * code, and passes along the Messenger given to setMessenger. The callback and the messenger are
 * both held through weak references. A message is dropped silently if setMessenger was never
 * called or if either object has been collected. Code 1 calls onMessageWithToken, 2 calls
 * onDisconnect, 3 calls onMessageWithList, and any other code is logged as a warning. If a
 * BadParcelableException occurs while unpacking, it is logged, and for code 1 it also calls
 * onDisconnect.
 */
package app.core;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.util.Log;

import java.lang.ref.WeakReference;

public class MessageHandler extends Handler {

    /**
     * A weak reference, so this handler does not keep the callback alive; handleMessage checks it
     * again for every message.
     */
    public final WeakReference<MessengerCallback> listenerRef;

    /**
     * Stays null until setMessenger is called, and each later call replaces it.
     */
    public WeakReference<Messenger> messengerRef;

    public MessageHandler(MessengerCallback callback) {
        listenerRef = new WeakReference<>(callback);
    }

    @Override
    public void handleMessage(Message msg) {
        // The log tag is built on every call, even for messages the guard below drops.
        short tagKey = (short) (KeyProviderB.nextKey() ^ 0xffffa7ce);
        short tagStride = (short) (KeyProviderB.nextKey() ^ 0xffffa477);
        int[] tagCodes = new int["".length()];
        StringCursor tagCursor = new StringCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int c = tagCursor.next();
            CharCodec codec = CharCodec.forChar(c);
            tagCodes[tagLength] = codec.toChar((tagLength * tagStride ^ tagKey) + codec.toValue(c));
            tagLength++;
        }
        String TAG = new String(tagCodes, 0, tagLength);
        // All three checks must pass before anything is read from the message.
        if (messengerRef != null && messengerRef.get() != null && listenerRef.get() != null) {
            Bundle data = msg.getData();
            // Each bundle taken from the message, the outer one and every nested one, goes through
            // BundleGuard.check before its values are read.
            BundleGuard.check(data);
            // Copying both referents into locals keeps them strongly reachable for the rest of
            // this call.
            MessengerCallback callback = listenerRef.get();
            Messenger messenger = messengerRef.get();
            try {
                int what = msg.what;
                short exceptionKey = (short) (KeyProviderD.nextKey() ^ 0xffff9b99);
                int[] exceptionCodes = new int["".length()];
                StringCursor exceptionCursor = new StringCursor("");
                int exceptionLength = 0;
                while (exceptionCursor.hasNext()) {
                    int c = exceptionCursor.next();
                    CharCodec codec = CharCodec.forChar(c);
                    exceptionCodes[exceptionLength] = codec.toChar((exceptionKey ^ exceptionLength) + codec.toValue(c));
                    exceptionLength++;
                }
                // This key is built once before the switch because codes 1 and 3 both use it to
                // read the text string.
                String msgException = new String(exceptionCodes, 0, exceptionLength);
                switch (what) {
                    case 1: {
                        short extrasKey = (short) (KeyProviderH.nextKey() ^ 0x4c44);
                        int[] extrasCodes = new int["".length()];
                        StringCursor extrasCursor = new StringCursor("");
                        int extrasLength = 0;
                        while (extrasCursor.hasNext()) {
                            int c = extrasCursor.next();
                            CharCodec codec = CharCodec.forChar(c);
                            extrasCodes[extrasLength] = codec.toChar(codec.toValue(c) - (extrasKey + extrasKey + extrasLength));
                            extrasLength++;
                        }
                        String msgExtras1 = new String(extrasCodes, 0, extrasLength);
                        // For code 1, the nested bundle is read and checked before the text and
                        // the token.
                        Bundle data2 = data.getBundle(msgExtras1);
                        BundleGuard.check(data2);
                        String text = data.getString(msgException);
                        short infoKey = (short) (KeySource.nextKey() ^ 0xffffa8cb);
                        short infoStride = (short) (KeySource.nextKey() ^ 0xffffd699);
                        int[] infoCodes = new int["".length()];
                        StringCursor infoCursor = new StringCursor("");
                        int infoLength = 0;
                        while (infoCursor.hasNext()) {
                            int c = infoCursor.next();
                            CharCodec codec = CharCodec.forChar(c);
                            infoCodes[infoLength] = codec.toChar(codec.toValue(c) - (infoKey + infoLength) + infoStride);
                            infoLength++;
                        }
                        String msgP2PInfo = new String(infoCodes, 0, infoLength);
                        // Unparcelling the token can throw BadParcelableException, which the catch
                        // below handles by disconnecting.
                        android.support.v4.media.session.MediaSessionCompat.Token data3 = data.getParcelable(msgP2PInfo);
                        callback.onMessageWithToken(messenger, text, data3, data2);
                        return;
                    }
                    // A disconnect needs no data besides the messenger.
                    case 2:
                        callback.onDisconnect(messenger);
                        return;
                    // Code 3 reads two nested bundles and a parcelable list, and passes the
                    // bundles to the callback in the order they were read.
                    case 3: {
                        String msgType = CipherStringsD.decodeString("", (short) (KeySource.nextKey() ^ 0xffffe37e));
                        Bundle data0 = data.getBundle(msgType);
                        BundleGuard.check(data0);

                        short extrasKey = (short) (KeyProviderD.nextKey() ^ 0xffffed4d);
                        short extrasStride = (short) (KeyProviderD.nextKey() ^ 0xfffff2ff);
                        int[] extrasCodes = new int["".length()];
                        StringCursor extrasCursor = new StringCursor("");
                        int extrasLength = 0;
                        while (extrasCursor.hasNext()) {
                            int c = extrasCursor.next();
                            CharCodec codec = CharCodec.forChar(c);
                            extrasCodes[extrasLength] = codec.toChar(codec.toValue(c) - (extrasLength * extrasStride ^ extrasKey));
                            extrasLength++;
                        }
                        String msgExtras = new String(extrasCodes, 0, extrasLength);
                        Bundle data1 = data.getBundle(msgExtras);
                        BundleGuard.check(data1);
                        String text = data.getString(msgException);
                        short listKey = (short) (KeyProviderH.nextKey() ^ 0x54ed);
                        int[] listCodes = new int["".length()];
                        StringCursor listCursor = new StringCursor("");
                        int listLength = 0;
                        while (listCursor.hasNext()) {
                            int c = listCursor.next();
                            CharCodec codec = CharCodec.forChar(c);
                            listCodes[listLength] = codec.toChar(codec.toValue(c) - (listKey + listKey + listKey + listLength));
                            listLength++;
                        }
                        String msgParcelable = new String(listCodes, 0, listLength);
                        // A failure while reading this list is only logged; unlike code 1, it does
                        // not call onDisconnect.
                        callback.onMessageWithList(messenger, text, data.getParcelableArrayList(msgParcelable), data0, data1);
                        return;
                    }
                    default: {
                        // Unexpected message code: log it together with its argument
                        StringBuilder builder = new StringBuilder();
                        short infoKey = (short) (KeyProviderB.nextKey() ^ 0xfffff459);
                        int[] infoCodes = new int["".length()];
                        StringCursor infoCursor = new StringCursor("");
                        int infoLength = 0;
                        while (infoCursor.hasNext()) {
                            int c = infoCursor.next();
                            CharCodec codec = CharCodec.forChar(c);
                            int value = codec.toValue(c);
                            short[] keys = CipherStringsF.KEYS;
                            infoCodes[infoLength] = codec.toChar((keys[infoLength % keys.length] ^ infoKey + infoKey + infoLength) + value);
                            infoLength++;
                        }
                        String msgKeyInfo = new String(infoCodes, 0, infoLength);
                        // The warning holds a text piece and the message, then another piece and
                        // the fixed digit 1, then a third piece and msg.arg1.
                        builder.append(msgKeyInfo).append(msg);
                        short dataKey = (short) (KeyProviderE.nextKey() ^ 0xffffad62);
                        short dataStride = (short) (KeyProviderE.nextKey() ^ 0xffff9dfa);
                        int[] dataCodes = new int["".length()];
                        StringCursor dataCursor = new StringCursor("");
                        int dataLength = 0;
                        while (dataCursor.hasNext()) {
                            int c = dataCursor.next();
                            CharCodec codec = CharCodec.forChar(c);
                            dataCodes[dataLength] = codec.toChar(dataKey + dataLength + codec.toValue(c) - dataStride);
                            dataLength++;
                        }
                        String msgKeyData = new String(dataCodes, 0, dataLength);
                        builder.append(msgKeyData).append(1);
                        String msgKeyType = CipherStringsE.decodeString("", (short) (KeySeed.nextKey() ^ 0x11d9), (short) (KeySeed.nextKey() ^ 0x1e03));
                        // Unknown codes reach no callback; they are only logged at warning level.
                        Log.w(TAG, builder.append(msgKeyType).append(msg.arg1).toString());
                        return;
                    }
                }
            } catch (BadParcelableException e) {
                // The failure is logged without the exception object, so no stack trace is
                // written.
                short errorKey = (short) (KeySource.nextKey() ^ 0xffffccc5);
                int[] errorCodes = new int["".length()];
                StringCursor errorCursor = new StringCursor("");
                int errorLength = 0;
                while (errorCursor.hasNext()) {
                    int c = errorCursor.next();
                    CharCodec codec = CharCodec.forChar(c);
                    errorCodes[errorLength] = codec.toChar(errorKey + errorLength + codec.toValue(c));
                    errorLength++;
                }
                String errorMsg = new String(errorCodes, 0, errorLength);
                Log.e(TAG, errorMsg);
                // Only code 1 turns a parcel failure into a disconnect.
                if (msg.what == 1) {
                    callback.onDisconnect(messenger);
                }

            }
        }
    }

    /**
     * Must be called before messages arrive, or handleMessage drops them.
     */
    public void setMessenger(Messenger messenger) {
        messengerRef = new WeakReference<>(messenger);
    }
}
