/*
 * Listens for an int value and, ignoring the value, schedules the host CameraPreviewView to
 * dispatch its pending work 250 ms later on the host's handler. Each call posts a separate
 * runnable, so several quick calls lead to several dispatches.
 */
package app.core;

public class PostingRefresher implements IntCallback {
    public final CameraPreviewView host;

    public PostingRefresher(CameraPreviewView listenerList) {
        this.host = listenerList;
    }

    @Override
    public void onValue(int i) {
        CameraPreviewView.handlerOf(this.host).postDelayed(new Runnable() {
            public void run() {
                CameraPreviewView.dispatchPending(PostingRefresher.this.host);
            }
        }, 250);
    }
}
