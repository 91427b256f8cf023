// Stands for the embedded scanner's CameraPreview (com.journeyapps.barcodescanner.CameraPreview) as the app.core copy
// ScannerView extends it: it is the library's view, whose camera is a LogWorker (the library's CameraInstance that
// hands frames to the app.core decoder thread copy), and onPreviewStarted is its previewStarted.
package app.core;

import android.content.Context;
import android.util.AttributeSet;

import com.journeyapps.barcodescanner.CameraPreview;
import com.journeyapps.barcodescanner.camera.CameraInstance;

public class CameraPreviewView extends CameraPreview {

    public CameraPreviewView(Context context) {
        super(context);
    }

    public CameraPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraPreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected CameraInstance createCameraInstance() {
        LogWorker cameraInstance = new LogWorker(getContext());
        cameraInstance.setCameraSettings(getCameraSettings());
        return cameraInstance;
    }

    @Override
    public LogWorker getCameraInstance() {
        return (LogWorker) super.getCameraInstance();
    }

    @Override
    protected void previewStarted() {
        onPreviewStarted();
    }

    public void onPreviewStarted() {
        super.previewStarted();
    }
}
