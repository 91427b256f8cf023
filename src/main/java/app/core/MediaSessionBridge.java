/*
 * Drives remoteControlClient on top of LegacyMediaSession. It attaches or clears a position
 * listener together with the session callback and estimates the current playback position before
 * reporting state. It also adds the seek flag to translated actions. Media buttons are registered
 * through AudioManager, with a fallback to the base class that the static flag makes permanent for
 * all instances.
 */
package app.core;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

public class MediaSessionBridge extends LegacyMediaSession {

    /**
     * Static, so one failure switches every instance to the base registration path for the rest of
     * the process.
     */
    public static boolean useFrameworkReceiver = true;

    public MediaSessionBridge(Context context, String sessionTag, ComponentName broadcastReceiver, PendingIntent broadcastIntent) {
        super(context, sessionTag, broadcastReceiver, broadcastIntent);
    }

    @Override
    public void setCallback(SessionCallback callback, Handler handler) {
        super.setCallback(callback, handler);

        // A null callback also clears the listener, so position updates stop once no callback is
        // there to receive them.
        if (callback == null) {
            remoteControlClient.setPlaybackPositionUpdateListener(null);
        } else {
            remoteControlClient.setPlaybackPositionUpdateListener(new PositionUpdateListener(this));
        }
    }

    @Override
    public void setPlaybackState(PlaybackStateCompat state) {
        long position = state.getPosition();
        float playbackSpeed = state.getPlaybackSpeed();
        long updateTime = state.getLastPositionUpdateTime();
        long currentTime = SystemClock.elapsedRealtime();
        // Only a playing state with a positive position is moved forward; paused or zero positions
        // are reported as they are.
        if (state.getState() == PlaybackStateCompat.STATE_PLAYING && position > 0) {
            if (updateTime > 0) {
                long diff = currentTime - updateTime;
                if (playbackSpeed > 0 && playbackSpeed != 1.0f) {
                    // The compound assignment casts back to long, truncating. With 2000 ms elapsed
                    // at speed 1.5, diff becomes 3000, so a position of 10000 is reported as
                    // 13000. A speed of 1.0 or one not above 0 leaves diff as plain elapsed time.
                    diff *= playbackSpeed;
                }
                position += diff;
            }
        }
        remoteControlClient.setPlaybackState(toRemoteControlState(state.getState()),
                            position,
                            playbackSpeed);
    }

    @Override
    public int translateActions(final long actions) {
        int result = super.translateActions(actions);
        // Carry the seek action (0x100) over to the remote control flags.
        if ((actions & 0x100L) != 0) {
            result |= 0x100;
        }
        return result;
    }

    @Override
    public void registerMediaButton(PendingIntent intent, ComponentName receiverComponent) {
        if (useFrameworkReceiver) {
            // Fall back to the base implementation when the framework call fails.
            try {
                audioManager.registerMediaButtonEventReceiver(intent);
            } catch (NullPointerException e) {
                String tag = TextDecoder.decode("", (short) (SaltSeed.value() ^ 0x5564));
                short s1 = (short) (MaskSeed.value() ^ 0xfffff00d);
                short s2 = (short) (MaskSeed.value() ^ 0xffff9f8c);
                int[] chars = new int["".length()];
                CharIterator it = new CharIterator("");
                int i = 0;
                while (it.hasNext()) {
                    int code = it.next();
                    CharCodec codec = CharCodec.of(code);
                    chars[i] = codec.fromCode(s1 + i + codec.toCode(code) - s2);
                    i++;
                }
                Log.w(tag, new String(chars, 0, i));
                // Flipping the flag makes the check below run the base registration in this same
                // call, as well as in every later one.
                useFrameworkReceiver = false;
            }
        }

        if (!useFrameworkReceiver) {
            super.registerMediaButton(intent, receiverComponent);
        }
    }

    @Override
    public void unregisterMediaButton(PendingIntent intent, ComponentName receiverComponent) {
        // Uses the same flag as registration, so unregistering takes the route the receiver was
        // registered on.
        if (useFrameworkReceiver) {
            audioManager.unregisterMediaButtonEventReceiver(intent);
        } else {
            super.unregisterMediaButton(intent, receiverComponent);
        }
    }
}
