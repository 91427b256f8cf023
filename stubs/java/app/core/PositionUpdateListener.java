// Stands for the RemoteControlClient position listener of MediaSessionCompat's MediaSessionImplApi18 (anonymous in the
// library) for the MediaSessionBridge copy: a seek from the remote control goes to the session callback's onSeekTo.
package app.core;

import android.media.RemoteControlClient;

public class PositionUpdateListener implements RemoteControlClient.OnPlaybackPositionUpdateListener {
    public final MediaSessionBridge session;

    public PositionUpdateListener(MediaSessionBridge session) {
        this.session = session;
    }

    @Override
    public void onPlaybackPositionUpdate(long newPositionMs) {
        session.seekTo(newPositionMs);
    }
}
