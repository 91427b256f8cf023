// Stands for the preview callback inside the embedded scanner's DecoderThread (an anonymous class in the library)
// for the app.core copy RequestWorker: while the worker runs, a frame goes to its thread to be decoded, and a failed
// preview makes it ask for the next frame.
package app.core;

public final class FrameDispatcher implements FrameCallback {
    public final RequestWorker worker;

    public FrameDispatcher(RequestWorker worker) {
        this.worker = worker;
    }

    @Override
    public void onPreview(YuvFrame frame) {
        synchronized (RequestWorker.getLock(worker)) {
            if (RequestWorker.isRunning(worker)) {
                RequestWorker.getWorkerHandler(worker).obtainMessage(MessageIds.PROCESS_REQUEST, frame).sendToTarget();
            }
        }
    }

    @Override
    public void onPreviewError(Exception e) {
        synchronized (RequestWorker.getLock(worker)) {
            if (RequestWorker.isRunning(worker)) {
                RequestWorker.getWorkerHandler(worker).obtainMessage(MessageIds.SCHEDULE_NEXT).sendToTarget();
            }
        }
    }
}
