/*
 * Packages a result code and Bundle as a Runnable, so the send to a ResultReceiver can be posted
 * and run later.
 */
package app.core;

import android.os.Bundle;
import android.support.v4.os.ResultReceiver;

/**
 * Delivers a result code and data to a {@link ResultReceiver}.
 */
public class ResultDelivery implements Runnable {

    public final ResultReceiver receiver;
    public final int resultCode;
    public final Bundle resultData;

    public ResultDelivery(ResultReceiver receiver, int resultCode, Bundle resultData) {
        this.receiver = receiver;
        this.resultCode = resultCode;
        this.resultData = resultData;
    }

    @Override
    public void run() {
        // Each run sends again; nothing prevents a repeated delivery.
        receiver.send(resultCode, resultData);
    }
}
