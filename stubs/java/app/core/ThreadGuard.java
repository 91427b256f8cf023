// Stands for the embedded scanner's Util.validateMainThread (com.journeyapps.barcodescanner.Util) in the app.core
// scanner copies: it hands on to the library's check that the caller runs on the main thread.
package app.core;

import com.journeyapps.barcodescanner.Util;

public final class ThreadGuard {
    private ThreadGuard() {
    }

    public static void check() {
        Util.validateMainThread();
    }
}
