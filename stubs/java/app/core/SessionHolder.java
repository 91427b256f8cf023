// Stands for android.support.v4.media.session.MediaSessionCompat as RemoteTokenHandle names it: only its Token is
// named, and SessionHolder.Token is the library's MediaSessionCompat.Token, inherited. Never made.
package app.core;

import android.content.Context;
import android.support.v4.media.session.MediaSessionCompat;

public abstract class SessionHolder extends MediaSessionCompat {
    private SessionHolder(Context context, String tag) {
        super(context, tag);
    }
}
