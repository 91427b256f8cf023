// Stands for the embedded scanner's PreviewCallback (com.journeyapps.barcodescanner.camera.PreviewCallback) over the
// app.core copy of its SourceData, YuvFrame: one preview frame, or the error that stopped it.
package app.core;

public interface FrameCallback {
    void onPreview(YuvFrame frame);

    void onPreviewError(Exception e);
}
