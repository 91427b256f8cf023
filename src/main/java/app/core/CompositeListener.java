/*
 * Relays each connection event to every callback in the list that CameraPreviewView.listenersOf
 * returns for the held view, so one callback can stand in for many.
 */
package app.core;

import java.util.List;

public class CompositeListener implements ConnectionCallback {
    /**
     * The callback list is fetched from this view anew on every event.
     */
    public final CameraPreviewView listeners;

    public CompositeListener(CameraPreviewView listeners) {
        this.listeners = listeners;
    }

    @Override
    public void onConnected() {
        // Callbacks run in list order; if one throws, the exception leaves this method and later
        // callbacks miss the event.
        for (ConnectionCallback l : (List<ConnectionCallback>) CameraPreviewView.listenersOf(listeners)) {
            l.onConnected();
        }
    }

    @Override
    public void onSent() {
        for (ConnectionCallback l : (List<ConnectionCallback>) CameraPreviewView.listenersOf(listeners)) {
            l.onSent();
        }
    }

    @Override
    public void onReceived() {
        for (ConnectionCallback l : (List<ConnectionCallback>) CameraPreviewView.listenersOf(listeners)) {
            l.onReceived();
        }
    }

    @Override
    public void onFailure(Exception e) {
        for (ConnectionCallback l : (List<ConnectionCallback>) CameraPreviewView.listenersOf(listeners)) {
            l.onFailure(e);
        }
    }

    @Override
    public void onDisconnected() {
        for (ConnectionCallback l : (List<ConnectionCallback>) CameraPreviewView.listenersOf(listeners)) {
            l.onDisconnected();
        }
    }
}
