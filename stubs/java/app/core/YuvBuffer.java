package app.core;

import android.graphics.Rect;

import com.journeyapps.barcodescanner.RawImageData;

/**
 * Stands for the embedded scanner's RawImageData (com.journeyapps.barcodescanner.RawImageData) as the app.core
 * YuvFrame copy uses it: rotate is its rotateCameraPreview and cropSubsample its cropAndScale; both hand on to
 * the library's.
 */
public class YuvBuffer extends RawImageData {

    public YuvBuffer(byte[] data, int width, int height) {
        super(data, width, height);
    }

    public YuvBuffer rotate(int rotation) {
        return of(rotateCameraPreview(rotation));
    }

    public YuvBuffer cropSubsample(Rect cropRect, int scale) {
        return of(cropAndScale(cropRect, scale));
    }

    private static YuvBuffer of(RawImageData data) {
        return new YuvBuffer(data.getData(), data.getWidth(), data.getHeight());
    }
}
