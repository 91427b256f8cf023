// Stands for MediaControllerCompat.MediaControllerImplApi21 (package-private in the library), which the
// RemoteTokenHandle copy (the API 24 controller) extends: the platform MediaController made from the session token,
// and the transport controls that each API level's copy makes for it.
package app.core;

import android.content.Context;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.os.RemoteException;

public abstract class SessionTokenBase {
    public final Object mediaSession;

    public SessionTokenBase(Context context, SessionHolder.Token token) throws RemoteException {
        this.mediaSession = new MediaController(context, (MediaSession.Token) token.getToken());
    }

    public abstract SessionBinder getPrimaryBinder();
}
