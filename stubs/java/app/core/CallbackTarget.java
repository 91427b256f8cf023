// The target that the media session callback copies hand their events on to (CallbackAdapter, RemoteUserHandler):
// the controller that sent the current command.
package app.core;

import androidx.media.MediaSessionManager;

public interface CallbackTarget {

    void onRemoteUserInfo(MediaSessionManager.RemoteUserInfo remoteUserInfo);
}
