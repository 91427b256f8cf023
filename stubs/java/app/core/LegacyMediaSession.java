// Stands for MediaSessionCompat.MediaSessionImplBase (package-private in the library), the pre-Lollipop session that the
// MediaSessionBridge copy (the library's MediaSessionImplApi18) extends: a RemoteControlClient driven by the session's
// playback state, with media buttons registered through the AudioManager and the session callback run on its handler.
package app.core;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.media.AudioManager;
import android.media.RemoteControlClient;
import android.os.Handler;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

public class LegacyMediaSession {
    public final Context context;
    public final String tag;
    public final AudioManager audioManager;
    public final RemoteControlClient remoteControlClient;
    public final ComponentName mediaButtonReceiverComponent;
    public final PendingIntent mediaButtonReceiverIntent;
    public volatile MediaSessionCompat.Callback callback;
    public Handler handler;

    public LegacyMediaSession(Context context, String tag, ComponentName mediaButtonReceiverComponent,
            PendingIntent mediaButtonReceiverIntent) {
        this.context = context;
        this.tag = tag;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.mediaButtonReceiverComponent = mediaButtonReceiverComponent;
        this.mediaButtonReceiverIntent = mediaButtonReceiverIntent;
        this.remoteControlClient = new RemoteControlClient(mediaButtonReceiverIntent);
    }

    public void setCallback(SessionCallback callback, Handler handler) {
        this.callback = callback;
        this.handler = callback == null ? null : (handler != null ? handler : new Handler());
    }

    /** Runs the session callback's seek on the callback's handler (RemoteControlClient position updates). */
    public void seekTo(final long position) {
        final MediaSessionCompat.Callback target = callback;
        Handler current = handler;
        if (target == null || current == null) {
            return;
        }
        current.post(new Runnable() {
            @Override
            public void run() {
                target.onSeekTo(position);
            }
        });
    }

    public void setPlaybackState(PlaybackStateCompat state) {
        remoteControlClient.setPlaybackState(toRemoteControlState(state.getState()));
        remoteControlClient.setTransportControlFlags(translateActions(state.getActions()));
    }

    public int toRemoteControlState(int state) {
        switch (state) {
            case PlaybackStateCompat.STATE_STOPPED:
                return RemoteControlClient.PLAYSTATE_STOPPED;
            case PlaybackStateCompat.STATE_PAUSED:
                return RemoteControlClient.PLAYSTATE_PAUSED;
            case PlaybackStateCompat.STATE_PLAYING:
                return RemoteControlClient.PLAYSTATE_PLAYING;
            case PlaybackStateCompat.STATE_FAST_FORWARDING:
                return RemoteControlClient.PLAYSTATE_FAST_FORWARDING;
            case PlaybackStateCompat.STATE_REWINDING:
                return RemoteControlClient.PLAYSTATE_REWINDING;
            case PlaybackStateCompat.STATE_BUFFERING:
            case PlaybackStateCompat.STATE_CONNECTING:
                return RemoteControlClient.PLAYSTATE_BUFFERING;
            case PlaybackStateCompat.STATE_ERROR:
                return RemoteControlClient.PLAYSTATE_ERROR;
            case PlaybackStateCompat.STATE_SKIPPING_TO_PREVIOUS:
                return RemoteControlClient.PLAYSTATE_SKIPPING_BACKWARDS;
            case PlaybackStateCompat.STATE_SKIPPING_TO_NEXT:
            case PlaybackStateCompat.STATE_SKIPPING_TO_QUEUE_ITEM:
                return RemoteControlClient.PLAYSTATE_SKIPPING_FORWARDS;
            default:
                return -1;
        }
    }

    public int translateActions(long actions) {
        int flags = 0;
        if ((actions & PlaybackStateCompat.ACTION_STOP) != 0) {
            flags |= RemoteControlClient.FLAG_KEY_MEDIA_STOP;
        }
        if ((actions & PlaybackStateCompat.ACTION_PAUSE) != 0) {
            flags |= RemoteControlClient.FLAG_KEY_MEDIA_PAUSE;
        }
        if ((actions & PlaybackStateCompat.ACTION_PLAY) != 0) {
            flags |= RemoteControlClient.FLAG_KEY_MEDIA_PLAY;
        }
        if ((actions & PlaybackStateCompat.ACTION_REWIND) != 0) {
            flags |= RemoteControlClient.FLAG_KEY_MEDIA_REWIND;
        }
        if ((actions & PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS) != 0) {
            flags |= RemoteControlClient.FLAG_KEY_MEDIA_PREVIOUS;
        }
        if ((actions & PlaybackStateCompat.ACTION_SKIP_TO_NEXT) != 0) {
            flags |= RemoteControlClient.FLAG_KEY_MEDIA_NEXT;
        }
        if ((actions & PlaybackStateCompat.ACTION_FAST_FORWARD) != 0) {
            flags |= RemoteControlClient.FLAG_KEY_MEDIA_FAST_FORWARD;
        }
        if ((actions & PlaybackStateCompat.ACTION_PLAY_PAUSE) != 0) {
            flags |= RemoteControlClient.FLAG_KEY_MEDIA_PLAY_PAUSE;
        }
        return flags;
    }

    public void registerMediaButton(PendingIntent intent, ComponentName receiverComponent) {
        audioManager.registerMediaButtonEventReceiver(receiverComponent);
    }

    public void unregisterMediaButton(PendingIntent intent, ComponentName receiverComponent) {
        audioManager.unregisterMediaButtonEventReceiver(receiverComponent);
    }
}
