// Stands for the old support library's MediaSessionCompatApi21/23/24 CallbackProxy: a platform MediaSession.Callback
// holding the compat callback it hands events on to (PrepareCallbackAdapter overrides the events it forwards).
package app.core;

import android.media.session.MediaSession;

public class CallbackWrapper<T> extends MediaSession.Callback {
    public final T mCallback;

    public CallbackWrapper(T callback) {
        this.mCallback = callback;
    }
}
