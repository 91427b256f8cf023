// Stands for the embedded scanner's CameraPreview.StateListener (com.journeyapps.barcodescanner) under the names the
// app.core copies of CameraPreview's inner classes call: onConnected is previewSized, onSent previewStarted,
// onReceived previewStopped, onFailure cameraError and onDisconnected cameraClosed (CompositeListener); the state
// handler copy CallbackMessageHandler calls cameraError and cameraClosed onError and onComplete.
package app.core;

public interface ConnectionCallback {
    void onConnected();

    void onSent();

    void onReceived();

    void onFailure(Exception e);

    void onDisconnected();

    default void onError(Exception e) {
        onFailure(e);
    }

    default void onComplete() {
        onDisconnected();
    }
}
