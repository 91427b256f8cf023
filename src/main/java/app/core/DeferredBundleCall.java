/*
 * Runnable that replays one stored action and Bundle to a BundleCallback when it runs, so the call
 * can be posted and executed later.
 */
package app.core;

import android.os.Bundle;

public class DeferredBundleCall implements Runnable {
    public final CallbackHost owner;
    public final BundleCallback listener;
    public final String action;
    public final Bundle args;

    public DeferredBundleCall(CallbackHost owner, BundleCallback listener, String action, Bundle args) {
        this.owner = owner;
        this.listener = listener;
        this.action = action;
        this.args = args;
    }

    @Override // java.lang.Runnable
    public void run() {
        // The third argument is always null, so the callback must accept null there.
        this.listener.dispatch(this.action, this.args, null);
    }
}
