/*
 * Gives short sound and vibration feedback. play checks two flags, with sound on and vibration off
 * by default. For sound it starts a fresh MediaPlayer on a raw resource at low volume. For
 * vibration it fetches a service by name and vibrates for VIBRATE_MS. Each player releases itself
 * from its completion or error listener.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Vibrator;
import android.util.Log;

import com.zebra.ams.ui.R;

import java.io.IOException;

public final class FeedbackPlayer {
    public static String TAG = "";

    static {
        TAG = StringDecoderD.decode("", (short) (KeyProviderH.key() ^ 0x70f5));
    }

    public static final float VOLUME = 0.1f;
    public static final long VIBRATE_MS = 200;
    public final Context context;
    public boolean soundEnabled = true;
    public boolean vibrateEnabled = false;
    public FeedbackPlayer(Activity activity) {
        // The hardware volume keys on this activity then adjust the music stream, which playSound
        // uses directly below API 21.
        activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Only the application context is kept, so the player does not hold on to the activity.
        context = activity.getApplicationContext();
    }

    public boolean isSoundEnabled() {
        return soundEnabled;
    }

    public void setSoundEnabled(boolean soundEnabled) {
        this.soundEnabled = soundEnabled;
    }

    public boolean isVibrateEnabled() {
        return vibrateEnabled;
    }

    public void setVibrateEnabled(boolean vibrateEnabled) {
        this.vibrateEnabled = vibrateEnabled;
    }

    /**
     * Synchronized on this, so concurrent calls to play run one at a time.
     */
    public synchronized void play() {
        if (soundEnabled) {
            playSound();
        }
        if (vibrateEnabled) {
            // Decode the service name character by character
            short key = (short) (VibrationKeyProvider.key() ^ 0x2810);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int next = reader.next();
                CharTransform transform = CharTransform.of(next);
                int decoded = transform.decode(next);
                short[] keys = KeyTable.keys;
                codes[count] = transform.encode(decoded - (keys[count % keys.length] ^ key + count));
                count++;
            }
            Vibrator vibrator = (Vibrator) context.getSystemService(new String(codes, 0, count));
            if (vibrator != null) {
                vibrator.vibrate(VIBRATE_MS);
            }
        }
    }

    public MediaPlayer playSound() {
        // A new player is created on every call, so overlapping calls play overlapping sounds.
        MediaPlayer player = new MediaPlayer();
        if (Build.VERSION.SDK_INT >= 21) {
            AudioAttributes attrs =
                    new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build();
            player.setAudioAttributes(attrs);
        } else {
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        }
        player.setOnCompletionListener(mediaPlayer -> {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
        });
        player.setOnErrorListener((mediaPlayer, what, extra) -> {
            Log.w(
                    TAG,
                    ByteCodec2.decode("", (short) (KeyProviderB.key() ^ 0xffffceee), (short) (KeyProviderB.key() ^ 0xffff9df5)) + what + CodecUtils.decode("", (short) (KeyProviderH.key() ^ 0x1cea), (short) (KeyProviderH.key() ^ 0x4aa6)) + extra);
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            // Returning true marks the error as handled, which keeps MediaPlayer from also calling
            // the completion listener on a player already released here.
            return true;
        });
        try {
            AssetFileDescriptor file = context.getResources().openRawResourceFd(R.raw.vol_plus);
            try {
                player.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
            } finally {
                // The descriptor can be closed as soon as setDataSource returns, because the
                // player no longer needs it.
                file.close();
            }
            player.setVolume(VOLUME, VOLUME);
            player.prepare();
            player.start();
            // The returned player is released by its completion listener once playback ends.
            return player;
        } catch (IOException e) {
            Log.w(TAG, e);
            player.reset();
            player.release();
            // On a read failure the player is released at once and null is returned, so callers
            // must check for null.
            return null;
        }
    }

}
