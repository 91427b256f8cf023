// Stands for MediaSessionCompat.MediaSessionImplApi21 (package-private in the library), which the ControllerInfoSession
// copy (MediaSessionImplApi28) extends: the platform MediaSession it wraps, and the controller whose command is being
// handled (kept here; the API 28 copy asks the platform session instead).
package app.core;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Bundle;
import androidx.media.MediaSessionManager;

public class MediaSessionBase {
    public final Object session;
    public MediaSessionManager.RemoteUserInfo remoteUserInfo;

    public MediaSessionBase(Context context, String tag, Bundle sessionInfo) {
        this.session = new MediaSession(context, tag, sessionInfo);
    }

    public MediaSessionBase(Object session) {
        if (!(session instanceof MediaSession)) {
            throw new IllegalArgumentException("mediaSession is not a valid MediaSession object");
        }
        this.session = session;
    }

    public MediaSessionManager.RemoteUserInfo getCurrentControllerInfo() {
        return remoteUserInfo;
    }

    public void setCurrentControllerInfo(MediaSessionManager.RemoteUserInfo info) {
        this.remoteUserInfo = info;
    }
}
