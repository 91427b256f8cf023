// Stands for the embedded scanner's CameraPreview (com.journeyapps.barcodescanner.CameraPreview) as the app.core copy
// ScannerView extends it: it is the library's view, whose camera is a LogWorker (the library's CameraInstance that
// hands frames to the app.core decoder thread copy), and onPreviewStarted is its previewStarted. The copies of its
// inner classes (the state handler CallbackMessageHandler, the state fan-out CompositeListener and the rotation
// callback PostingRefresher) reach what the library keeps private through the statics below, by reflection: its
// previewSized, its state listeners and their fan-out (as ConnectionCallback), its state handler and rotationChanged;
// release is its pause.
package app.core;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import com.journeyapps.barcodescanner.CameraPreview;
import com.journeyapps.barcodescanner.Size;
import com.journeyapps.barcodescanner.camera.CameraInstance;

import java.util.ArrayList;
import java.util.List;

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

    @Override
    protected boolean isActive() {
        return super.isActive();
    }

    public void release() {
        pause();
    }

    public static void deliverResult(CameraPreviewView preview, Size size) {
        LibraryAccess.call(CameraPreview.class, "previewSized", new Class<?>[] {Size.class}, preview, size);
    }

    public static ConnectionCallback callbackOf(CameraPreviewView preview) {
        return new StateCallback((StateListener) LibraryAccess.read(CameraPreview.class, "fireState", preview));
    }

    public static List<ConnectionCallback> listenersOf(CameraPreviewView preview) {
        List<ConnectionCallback> listeners = new ArrayList<>();
        for (Object listener : (List<?>) LibraryAccess.read(CameraPreview.class, "stateListeners", preview)) {
            listeners.add(new StateCallback((StateListener) listener));
        }
        return listeners;
    }

    public static Handler handlerOf(CameraPreviewView preview) {
        return (Handler) LibraryAccess.read(CameraPreview.class, "stateHandler", preview);
    }

    public static void dispatchPending(CameraPreviewView preview) {
        LibraryAccess.call(CameraPreview.class, "rotationChanged", new Class<?>[0], preview);
    }

    // A library state listener under the copies' names.
    private static final class StateCallback implements ConnectionCallback {
        private final StateListener listener;

        StateCallback(StateListener listener) {
            this.listener = listener;
        }

        @Override
        public void onConnected() {
            listener.previewSized();
        }

        @Override
        public void onSent() {
            listener.previewStarted();
        }

        @Override
        public void onReceived() {
            listener.previewStopped();
        }

        @Override
        public void onFailure(Exception e) {
            listener.cameraError(e);
        }

        @Override
        public void onDisconnected() {
            listener.cameraClosed();
        }
    }
}
