// The target that the media session callback copies hand their events on to (CallbackAdapter, RemoteUserHandler):
// session ready, custom action, message and URI events, and the controller that sent the current command.
package app.core;

import android.net.Uri;
import android.os.Bundle;
import androidx.media.MediaSessionManager;

public interface CallbackTarget {
    void notifyReady();

    void notifyCallback(String callbackName, Bundle args);

    void notifyMessage(String message, Bundle extras);

    void notifyUriEvent(Uri uri, Bundle extras);

    void onRemoteUserInfo(MediaSessionManager.RemoteUserInfo remoteUserInfo);
}
