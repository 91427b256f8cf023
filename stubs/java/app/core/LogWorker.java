// Stands for the embedded scanner's CameraInstance (com.journeyapps.barcodescanner.camera.CameraInstance) as the
// app.core copy RequestWorker uses it: it is the library's CameraInstance, and requestFrame asks it for one preview
// frame, handed on as the app.core copy of its SourceData (YuvFrame) with the camera's rotation.
package app.core;

import android.content.Context;

import com.journeyapps.barcodescanner.SourceData;
import com.journeyapps.barcodescanner.camera.CameraInstance;
import com.journeyapps.barcodescanner.camera.PreviewCallback;

public class LogWorker extends CameraInstance {

    public LogWorker(Context context) {
        super(context);
    }

    public void requestFrame(final FrameCallback callback) {
        requestPreview(new PreviewCallback() {
            @Override
            public void onPreview(SourceData sourceData) {
                YuvFrame frame = new YuvFrame(sourceData.getData(), sourceData.getDataWidth(),
                        sourceData.getDataHeight(), sourceData.getImageFormat(), getCameraRotation());
                frame.setMirrored(sourceData.isPreviewMirrored());
                callback.onPreview(frame);
            }

            @Override
            public void onPreviewError(Exception e) {
                callback.onPreviewError(e);
            }
        });
    }
}
