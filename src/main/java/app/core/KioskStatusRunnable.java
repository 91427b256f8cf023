/*
 * Queries the kiosk core state for the waiter's activity, then releases that activity's
 * readyLatch.
 */
package app.core;

import com.taldedor.kioskui.Server.KioskUiService;

public class KioskStatusRunnable implements Runnable {
    public final ActivityReadyWaiter outer;

    public KioskStatusRunnable(final ActivityReadyWaiter outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        KioskUiService.isKioskCoreRunning(outer.activity);

        // If isKioskCoreRunning throws, this countDown is skipped and the latch is not released.
        outer.activity.readyLatch.countDown();
    }
}
