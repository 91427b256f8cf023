/*
 * Starts a dedicated handler thread, posts a KioskStatusRunnable to it, then blocks until the
 * activity's readyLatch opens and quits that thread. Because run blocks on the latch, running it
 * on the UI thread would stall that thread.
 */
package app.core;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.taldedor.kioskui.main.MainActivity;

public class ActivityReadyWaiter implements Runnable {

    public final MainActivity activity;

    public ActivityReadyWaiter(final MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void run() {
        HandlerThread handlerThread = new HandlerThread(StringDecoderD.decodeWithKeys("", (short) (KeyProviderF.seed() ^ 0x2410), (short) (KeyProviderF.seed() ^ 0xcb9)));
        // Started before getLooper, which returns no looper for a thread that has not started.
        handlerThread.start();
        new Handler(handlerThread.getLooper()).post(new KioskStatusRunnable(this));

        try {
            activity.readyLatch.await();
            // Quitting only after the latch opens keeps the looper alive for the posted work until
            // the activity is ready.
            handlerThread.quit();
        } catch (InterruptedException e) {
            Log.e(HashUtils.decryptString("", (short) (KeyProviderF.seed() ^ 0x3bc8)), AppInfoLoader.decodeStringShift("", (short) (KeyProviderD.seed() ^ 0xfffff92a)) + e.getLocalizedMessage());
            // Restores the interrupt flag that await cleared, so callers still see the
            // interruption.
            Thread.currentThread().interrupt();
        }
    }
}
