/*
 * Runs a given action once the countdown reaches 300000 ms (five minutes), on a Handler bound to
 * the constructing thread's looper. resume registers a receiver built by ExtraFlagReceiver and
 * starts the countdown; pause cancels it and unregisters. The registered flag makes repeated
 * resume or pause calls harmless. Every schedule first clears everything pending on the handler
 * and posts only while enabled. Other classes reach the handler and the enabled switch through the
 * static getHandler and setEnabled.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;

public final class ScreenOffTimer {
    public static final long TIMEOUT_MILLIS = 300000L;
    public static final String LABEL;

    public final Context context;
    public Handler handler;
    public final BroadcastReceiver screenReceiver;
    public Runnable timeoutAction;
    public boolean enabled;
    public boolean registered = false;

    // Decodes the label constant.
    static {
        short key = (short) (KeySourceMain.getKey() ^ 0x7d11);
        short step = (short) (KeySourceMain.getKey() ^ 0x5ac0);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CharMapper mapper = CharMapper.forChar(c);
            chars[index] = mapper.fromValue((index * step ^ key) + mapper.toValue(c));
            index++;
        }
        LABEL = new String(chars, 0, index);
    }

    public static Handler getHandler(ScreenOffTimer timer) {
        return timer.handler;
    }

    public static void setEnabled(ScreenOffTimer timer, boolean z) {
        timer.applyEnabled(z);
    }

    public ScreenOffTimer(Context ctx, Runnable action) {
        context = ctx;
        timeoutAction = action;
        screenReceiver = new ExtraFlagReceiver(this);
        // Handler() uses the current thread's Looper, so construction must happen on a thread that
        // has one.
        handler = new Handler();
    }

    public void resume() {
        registerScreenReceiver();
        scheduleTimeout();
    }

    public void pause() {
        cancelTimeout();
        unregisterScreenReceiver();
    }

    /**
     * While registered, true restarts the full five minutes and false only cancels the pending
     * run. Before registration the value is just stored.
     */
    private void applyEnabled(boolean z) {
        enabled = z;
        if(registered)
            scheduleTimeout();
    }

    private void cancelTimeout() {
        // A null token removes every callback and message on this handler, not only timeoutAction.
        handler.removeCallbacksAndMessages(null);
    }

    public void scheduleTimeout() {
        cancelTimeout();
        if(enabled)
            handler.postDelayed(timeoutAction, TIMEOUT_MILLIS);
    }

    private void registerScreenReceiver() {
        if(!registered) {
            context.registerReceiver(screenReceiver, new IntentFilter(StringDecoderD.decodeWithKey("", (short)(KeyProviderE.getKey() ^ 0xffffcfcb))));
            registered = true;
        }
    }

    private void unregisterScreenReceiver() {
        // The flag prevents unregistering twice, which Android rejects with an exception.
        if(registered) {
            context.unregisterReceiver(screenReceiver);
            registered = false;
        }
    }
}
