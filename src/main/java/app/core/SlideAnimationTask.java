/*
 * Self-rescheduling screen-saver step. Each run shows the host's view, marks the screen saver as
 * running, slides the root view across the screen along one axis over 15 seconds, and posts itself
 * again 15 seconds later. The one-element arrays hold state shared across runs: moveX and moveY
 * pick the axis, and the delta arrays hold the current offset, which grows by 80 per run until the
 * edge flips the axis. When PinPrefs reports auto-lock off, the run returns before rescheduling,
 * which ends the cycle.
 */
package app.core;

import android.util.Log;
import android.view.View;
import android.view.animation.TranslateAnimation;

public class SlideAnimationTask implements Runnable {

    public final ScreenSaverHelper host;
    public final boolean[] moveX;
    public final int[] fromToXDelta;
    public final boolean[] moveY;
    public final int[] fromToYDelta;

    public SlideAnimationTask(ScreenSaverHelper host, boolean[] moveX, int[] fromToXDelta, boolean[] moveY, int[] fromToYDelta) {
        this.host = host;
        this.moveX = moveX;
        this.fromToXDelta = fromToXDelta;
        this.moveY = moveY;
        this.fromToYDelta = fromToYDelta;
    }

    @Override
    public void run() {
        if (!PinPrefs.isAutoLock(host.context)) {
            return;
        }

        ScreenSaverHelper.getView(host).setVisibility(View.VISIBLE);
        ScreenSaverHelper.setScreenSaverRunning(host, true);
        Log.e(HashUtils.str("", (short) (KeyProviderA.getKey() ^ 0x30ef)),
                AppInfoLoader.decodeStringOffset("", (short) (KeyProviderB.getKey() ^ 0xffffd740),
                        (short) (KeyProviderB.getKey() ^ 0xffffa242)));

        // Usable travel leaves an 80-pixel margin on each side, plus another 60 vertically; for
        // example, a 1080x1920 root gives a room of 920 and a height of 1700.
        int room = ScreenSaverHelper.getRoot(host).getRootView().getWidth() - 80 - 80;
        int height = ScreenSaverHelper.getRoot(host).getRootView().getHeight() - 80 - 80 - 60;

        // Switch axis once the current one has reached its edge
        if (moveX[0] && fromToXDelta[0] >= room) {
            moveX[0] = false;
            moveY[0] = true;
            fromToXDelta[0] = 0;
        } else if (moveY[0] && fromToYDelta[0] >= height) {
            moveX[0] = true;
            moveY[0] = false;
            fromToYDelta[0] = 0;
        }

        // Ensure within bounds
        if (fromToXDelta[0] >= room - 80) {
            fromToXDelta[0] = room - 80;
        }
        if (fromToYDelta[0] >= height - 80) {
            fromToYDelta[0] = height - 80;
        }

        Log.d(Mathx.decodeXorString("", (short) (KeyProviderH.getKey() ^ 0xffff94a9)), fromToXDelta[0] + "");
        Log.d(AppInfoLoader.decodeAlt("", (short) (KeyProviderC.getKey() ^ 0xffffc18c),
                (short) (KeyProviderC.getKey() ^ 0xffffc03c)), fromToYDelta[0] + "");

        // Apply translation animation
        if (moveY[0]) {
            // While advancing along Y, the view sweeps horizontally from -300 to the root width at
            // the current Y offset; otherwise it sweeps vertically at the current X offset.
            TranslateAnimation anim = new TranslateAnimation(-300, ScreenSaverHelper.getRoot(host).getRootView().getWidth(), fromToYDelta[0], fromToYDelta[0]);
            anim.setDuration(15000L);
            anim.setFillAfter(true);
            ScreenSaverHelper.getRoot(host).startAnimation(anim);
        } else {
            TranslateAnimation anim = new TranslateAnimation(fromToXDelta[0], fromToXDelta[0], -300, ScreenSaverHelper.getRoot(host).getRootView().getHeight());
            anim.setDuration(15000L);
            anim.setFillAfter(true);
            ScreenSaverHelper.getRoot(host).startAnimation(anim);
        }

        // Increase offset for next move
        String logPrefix = StringDecoder.decodeConcat("", (short) (KeyProviderD.getKey() ^ 0x751e));
        String logTag = StringDecoder.decode("", (short) (KeyProviderE.getKey() ^ 0x7527));
        if (moveX[0]) {
            // The offset grows after the animation starts, so the new value is used only by the
            // next run.
            fromToXDelta[0] += 80;
            Log.d(logTag, logPrefix + fromToXDelta[0]);
        } else {
            fromToYDelta[0] += 80;
            Log.d(logTag, logPrefix + fromToYDelta[0]);
        }

        // Reposting this same instance carries the shared arrays' state into the next run.
        ScreenSaverHelper.getHandler(host).postDelayed(this, 15000L);
    }
}
