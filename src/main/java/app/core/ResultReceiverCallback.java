/*
 * Hands each result to the wrapped ResultReceiver: if the receiver has a Handler, a ResultDelivery
 * is posted to it; otherwise onReceiveResult is called on the calling thread.
 */
package app.core;

import android.os.Bundle;

public class ResultReceiverCallback extends RemoteServiceStub {
    public final ResultReceiver receiver;

    public ResultReceiverCallback(final ResultReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void handleBundle(final int resultCode, final Bundle resultData) {
        if (this.receiver.mHandler != null) {
            this.receiver.mHandler.post(new ResultDelivery(receiver, resultCode, resultData));
        }
        else {
            this.receiver.onReceiveResult(resultCode, resultData);
        }
    }
}
