// Stands for the result handler callback inside the embedded scanner's BarcodeView (an anonymous class in the
// library) for the app.core copy ScannerView: a decoded code goes to the view's ScanCallback (a single scan stops
// after it), and so do the possible result points; the messages are RequestWorker's (MessageCodes).
package app.core;

import android.os.Handler;
import android.os.Message;

import java.util.List;

public final class PlaybackMessageHandler2 implements Handler.Callback {
    public final ScannerView view;

    public PlaybackMessageHandler2(ScannerView view) {
        this.view = view;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean handleMessage(Message message) {
        if (message.what == MessageCodes.DECODE_SUCCESS) {
            DecodeResult result = (DecodeResult) message.obj;
            if (result != null) {
                ScanCallback callback = ScannerView.getResultCallback(view);
                if (callback != null && ScannerView.getScanMode(view) != ScanMode.NONE) {
                    callback.barcodeResult(result);
                    if (ScannerView.getScanMode(view) == ScanMode.SINGLE) {
                        view.stopScan();
                    }
                }
            }
            return true;
        } else if (message.what == MessageCodes.DECODE_FAILURE) {
            return true;
        } else if (message.what == MessageCodes.RESULT_POINTS) {
            List<FloatPoint> resultPoints = (List<FloatPoint>) message.obj;
            ScanCallback callback = ScannerView.getResultCallback(view);
            if (callback != null && ScannerView.getScanMode(view) != ScanMode.NONE) {
                callback.possibleResultPoints(resultPoints);
            }
            return true;
        }
        return false;
    }
}
