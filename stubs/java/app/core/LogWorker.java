// Stands for the embedded scanner's CameraInstance (com.journeyapps.barcodescanner.camera.CameraInstance) as the
// app.core copy RequestWorker uses it: it is the library's CameraInstance, and requestFrame asks it for one preview
// frame, handed on as the app.core copy of its SourceData (YuvFrame) with the camera's rotation. The copies of its
// opener and configure runnables (LogRunnable, ErrorReportTask) read what the library keeps private: its TAG, its
// camera manager (createHelper, getWorker: the protected getCameraManager), the ready handler (kept here as it is
// set), the preview size (getMessageData) and notifyError (reportError).
package app.core;

import android.content.Context;
import android.os.Handler;

import com.google.zxing.client.android.R;
import com.journeyapps.barcodescanner.Size;
import com.journeyapps.barcodescanner.SourceData;
import com.journeyapps.barcodescanner.camera.CameraInstance;
import com.journeyapps.barcodescanner.camera.CameraManager;
import com.journeyapps.barcodescanner.camera.PreviewCallback;

public class LogWorker extends CameraInstance {

    private Handler readyHandler;

    public LogWorker(Context context) {
        super(context);
    }

    @Override
    public void setReadyHandler(Handler readyHandler) {
        super.setReadyHandler(readyHandler);
        this.readyHandler = readyHandler;
    }

    public static String getTag() {
        return CameraInstance.class.getSimpleName();
    }

    public static CameraControl createHelper(LogWorker camera) {
        return new CameraControl(camera.getCameraManager());
    }

    public static CameraControl getWorker(LogWorker camera) {
        return new CameraControl(camera.getCameraManager());
    }

    public static Handler getHandler(LogWorker camera) {
        return camera.readyHandler;
    }

    public static Size getMessageData(LogWorker camera) {
        return camera.getCameraManager().getPreviewSize();
    }

    public static void reportError(LogWorker camera, Exception error) {
        if (camera.readyHandler != null) {
            camera.readyHandler.obtainMessage(R.id.zxing_camera_error, error).sendToTarget();
        }
    }

    // The library's CameraManager under the names the runnables call: process opens the camera, flush configures it.
    public static final class CameraControl {
        private final CameraManager manager;

        CameraControl(CameraManager manager) {
            this.manager = manager;
        }

        public void process() {
            manager.open();
        }

        public void flush() {
            manager.configure();
        }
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
