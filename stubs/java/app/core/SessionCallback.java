// Stands for android.support.v4.media.session.MediaSessionCompat.Callback as the MediaSessionBridge copy names it: the
// library's callback under this name.
package app.core;

import android.support.v4.media.session.MediaSessionCompat;

public abstract class SessionCallback extends MediaSessionCompat.Callback {
}
