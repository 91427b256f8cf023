/*
 * Declares what a media controller implementation exposes: queue edits, volume changes and
 * media-button dispatch, and reads of metadata, playback state, queue, shuffle, rating and repeat
 * modes and session details. It also covers repeat-mode changes, custom commands and callback
 * registration.
 */
package app.core;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.KeyEvent;

import java.util.List;

public interface MediaSessionControl {
    void addQueueItem(MediaDescriptionCompat mediaDescriptionCompat);

    void addQueueItemAt(MediaDescriptionCompat mediaDescriptionCompat, int index);

    void adjustVolume(int direction, int flags);

    boolean dispatchMediaButton(KeyEvent keyEvent);

    Bundle getExtras();

    long getFlags();

    MediaMetadataCompat getMetadata();

    Bounds getCurrentQueueTitle();

    PlaybackStateCompat getPlaybackState();

    android.support.v4.media.session.MediaControllerCompat.PlaybackInfo getPlaybackInfo();

    String getPackageName();

    int getShuffleMode();

    List<android.support.v4.media.session.MediaSessionCompat.QueueItem> getQueue();

    int getRatingType();

    /**
     * Typed as Object, so a caller must cast the token to the type it expects.
     */
    Object getMediaSessionToken();

    int getRepeatModeValue();

    PendingIntent getSessionActivity();

    CharSequence getTitle();

    boolean isActive();

    boolean isShuffled();

    /**
     * Pairs with unregisterCallback, which is given the same callback object.
     */
    void registerCallback(android.support.v4.media.session.MediaControllerCompat.Callback callback, Handler handler);

    void removeQueueItem(MediaDescriptionCompat mediaDescriptionCompat);

    void sendCommand(String command, Bundle args, ResultReceiver cb);

    void setRepeatMode(int value, int flags);

    void unregisterCallback(android.support.v4.media.session.MediaControllerCompat.Callback callback);
}
