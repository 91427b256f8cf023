/*
 * Adapts a framework MediaSession so callers receive the controller currently being served as an
 * androidx RemoteUserInfo. Construction is handed to MediaSessionBase, which holds the session
 * object.
 */
package app.core;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Bundle;

import androidx.media.MediaSessionManager;

public class ControllerInfoSession extends MediaSessionBase {
    public ControllerInfoSession(Context context, String tag, Bundle sessionInfo) {
        super(context, tag, sessionInfo);
    }

    public ControllerInfoSession(Object session) {
        super(session);
    }

    @Override
    public final MediaSessionManager.RemoteUserInfo getCurrentControllerInfo() {
        // The held session is cast to the framework MediaSession, so this throws
        // ClassCastException if the object passed to the constructor is of another type.
        android.media.session.MediaSessionManager.RemoteUserInfo info =
                ((MediaSession) session).getCurrentControllerInfo();
        // Wraps the framework value in the androidx type so callers never deal with the platform
        // class directly.
        return new MediaSessionManager.RemoteUserInfo(info);
    }

    @Override
    public void setCurrentControllerInfo(MediaSessionManager.RemoteUserInfo info) {

    }
}
