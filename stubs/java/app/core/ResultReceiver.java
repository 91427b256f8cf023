// Stands for android.support.v4.os.ResultReceiver as ResultReceiverCallback (the library's binder side of a receiver,
// MyResultReceiver) reads it: the library keeps its handler package-private and onReceiveResult protected, so this
// subclass keeps the handler it hands to the library and opens onReceiveResult.
package app.core;

import android.os.Bundle;
import android.os.Handler;

public class ResultReceiver extends android.support.v4.os.ResultReceiver {
    public final Handler mHandler;

    public ResultReceiver(Handler handler) {
        super(handler);
        this.mHandler = handler;
    }

    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) {
        super.onReceiveResult(resultCode, resultData);
    }
}
