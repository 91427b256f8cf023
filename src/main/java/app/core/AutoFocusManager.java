/*
 * Runs repeated camera autofocus. The constructor decides once whether autofocus is used, from the
 * settings flag and whether the camera's current focus mode is one of the two entries in
 * focusModes, then calls start(). Starting calls Camera.autoFocus with the done-callback and marks
 * a request in flight. If that call throws, a retry is posted to the handler 2000 ms later. Static
 * helpers let the two callback objects reach the handler, the message id, the focusing flag and
 * the private steps. stop() sets stopped, which blocks starting and scheduling until start() runs
 * again.
 */
package app.core;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;

public final class AutoFocusManager {

    public static String tag;
    public static final long focusIntervalMs = 2000L;
    /**
     * Focus modes under which autofocus may be used; the constructor compares the camera's current
     * mode against this set.
     */
    public static final Collection<String> focusModes;
    public final Camera.AutoFocusCallback autoFocusCallback;
    public final Camera camera;
    /**
     * True while an autoFocus request is outstanding, so startAutoFocus never issues a second one;
     * cleared by stop() or through setFocusing.
     */
    public boolean focusing;
    public Handler handler;
    public final Handler.Callback autoFocusHandlerCallback;
    public final boolean useAutoFocus;
    /**
     * Set by stop() and cleared by start(); while true, no focus request or retry is issued.
     */
    public boolean stopped;
    /**
     * The what code of delayed retry messages; scheduling and cancelling both match on it.
     */
    public int focusMessageId;

    static {
        tag = "";
        // The tag is assembled code point by code point, each shifted by two keys and its index.
        short key = (short) (KeyProviderD.key() ^ 0xffffd749);
        short key1 = (short) (KeyProviderD.key() ^ 0xfffffa27);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            codePoints[length] = mapper.fromValue(key + length + mapper.toValue(codePoint) + key1);
            length++;
        }

        AutoFocusManager.tag = new String(codePoints, 0, length);
        focusModes = new ArrayList<>(2);
        AutoFocusManager.focusModes.add(StringDecoderG.decode("", (short) (KeyProviderD2.key() ^ 25807)));
        AutoFocusManager.focusModes.add(StringDecoderF.decode("", (short) (KeySource.key() ^ 5833)));
    }

    public static void requestAutoFocus(AutoFocusManager manager) {
        manager.startAutoFocus();
    }

    public static int getFocusMessageId(AutoFocusManager manager) {
        return manager.focusMessageId;
    }

    public static void requestScheduleAutoFocus(AutoFocusManager manager) {
        manager.scheduleAutoFocus();
    }

    public static Handler getHandler(AutoFocusManager manager) {
        return manager.handler;
    }

    /**
     * Returns the value it stores, so a caller can set it and use it in one expression.
     */
    public static boolean setFocusing(AutoFocusManager manager, boolean focusing) {
        manager.focusing = focusing;
        return focusing;
    }

    public AutoFocusManager(Camera camera, CameraSettings settings) {
        this.focusMessageId = 1;
        this.autoFocusHandlerCallback = new AutoFocusHandlerCallback(this);
        this.autoFocusCallback = new AutoFocusDoneCallback(this);
        // The handler must exist before start() runs below, since a failed first request schedules
        // a retry on it.
        this.handler = new Handler(this.autoFocusHandlerCallback);
        this.camera = camera;
        String focusMode = camera.getParameters().getFocusMode();
        boolean autoFocus;

        // If the current mode is not one of the listed modes, useAutoFocus is false and start()
        // does nothing.
        if (settings.isAutoFocus() && AutoFocusManager.focusModes.contains(focusMode)) {
            autoFocus = true;
        } else {
            autoFocus = false;}

        this.useAutoFocus = autoFocus;

        short key = (short) (KeyProviderE.key() ^ 0xffffd35a);
        short key1 = (short) (KeyProviderE.key() ^ 0xffffb23e);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            codePoints[length] = mapper.fromValue(mapper.toValue(codePoint) - (key + length) - key1);
            length++;
        }
        String prefix = new String(codePoints, 0, length);

        short key2 = (short) (KeyProviderH.key() ^ 0x2b1f);
        int[] codePoints1 = new int["".length()];
        CodePointReader reader1 = new CodePointReader("");
        int length1 = 0;
        while (reader1.hasNext()) {
            int codePoint = reader1.next();
            CharMapper mapper = CharMapper.of(codePoint);
            codePoints1[length1] = mapper.fromValue(mapper.toValue(codePoint) - (key2 ^ length1));
            length1++;
        }
        String separator = new String(codePoints1, 0, length1);

        // Logs the camera's focus mode and the decision, joined by the two text pieces built just
        // above.
        Log.i(AutoFocusManager.tag, prefix + focusMode + separator + autoFocus);
        this.start();
    }

    private synchronized void scheduleAutoFocus() {
        // The hasMessages check keeps at most one retry queued; the stopped check stops a failed
        // request from re-arming after stop().
        if (!this.stopped && !this.handler.hasMessages(this.focusMessageId)) {
            Message message = this.handler.obtainMessage(this.focusMessageId);
            this.handler.sendMessageDelayed(message, 2000L);

        }
    }

    public void start() {
        this.stopped = false;
        this.startAutoFocus();
    }

    private void startAutoFocus() {
        if (this.useAutoFocus && !this.stopped && !this.focusing) {
            try {
                this.camera.autoFocus(this.autoFocusCallback);
                // Set only after autoFocus returns, so a throwing call leaves focusing false and
                // the retry can try again.
                this.focusing = true;
            } catch (RuntimeException e) {
                short key = (short) (KeyProviderE.key() ^ 0xffffa153);
                short key1 = (short) (KeyProviderE.key() ^ 0xffffa2b9);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    codePoints[length] = mapper.fromValue((length * key1 ^ key) + mapper.toValue(codePoint));
                    length++;
                }
                Log.w(AutoFocusManager.tag, new String(codePoints, 0, length), e);
                // Retries after the delay instead of failing; scheduleAutoFocus still checks
                // stopped.
                this.scheduleAutoFocus();
            }
        }
    }

    private void cancelPendingFocus() {
        this.handler.removeMessages(this.focusMessageId);
    }

    public void stop() {
        this.stopped = true;
        // Clearing focusing lets the next start() issue a request even if the last one never
        // completed.
        this.focusing = false;
        this.cancelPendingFocus();
        // Cancelling is skipped when autofocus was never enabled, since no request could have been
        // made.
        if (this.useAutoFocus) {
            try {
                this.camera.cancelAutoFocus();
            } catch (RuntimeException e) {
                // A failure to cancel is logged and swallowed, so stop() always completes.
                Log.w(AutoFocusManager.tag, StringDecoderD.unmask("", (short) (KeyProviderD2.key() ^ 0x393a)), e);
            }
        }
    }

}
