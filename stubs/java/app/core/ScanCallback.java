// Stands for the embedded scanner's BarcodeCallback (com.journeyapps.barcodescanner.BarcodeCallback) over the
// app.core copies: a decoded code (DecodeResult = BarcodeResult), and the points that may belong to one.
package app.core;

import java.util.List;

public interface ScanCallback {
    void barcodeResult(DecodeResult result);

    void possibleResultPoints(List<FloatPoint> resultPoints);
}
