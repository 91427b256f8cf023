// Stands for android.support.v4.media.session.MediaControllerCompat.Callback as PlaybackMessageHandler (the library's
// MessageHandler copy) calls it: the renamed events hand on to the library's callbacks, matched by message code
// (1 session event, 8 session destroyed, 11 captioning enabled, 13 session ready). The playback info arrives as the
// app.core Bounds, which has no library form, so onItemChanged is a no-op by default, as onAudioInfoChanged is.
package app.core;

import android.os.Bundle;
import android.support.v4.media.session.MediaControllerCompat;

public abstract class PlaybackCallback extends MediaControllerCompat.Callback {
    public void onCustomAction(String event, Bundle extras) {
        onSessionEvent(event, extras);
    }

    public void onItemChanged(Bounds info) {
    }

    public void onStop() {
        onSessionDestroyed();
    }

    public void onShuffleEnabledChanged(boolean enabled) {
        onCaptioningEnabledChanged(enabled);
    }

    public void onDestroy() {
        onSessionReady();
    }
}
