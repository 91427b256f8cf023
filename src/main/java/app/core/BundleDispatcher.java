/*
 * Captures an action name and its extras so that a later run, on whichever thread executes this
 * Runnable, forwards them unchanged to the BundleReceiver in a single receive call.
 */
package app.core;

import android.os.Bundle;

public class BundleDispatcher implements Runnable {
    public final String action;
    public final BundleReceiver target;
    public final Bundle extras;
    public final MediaBrowserServiceBase owner;

    public BundleDispatcher(MediaBrowserServiceBase service, BundleReceiver receiver, String action, Bundle extras) {
        this.owner = service;
        this.target = receiver;
        this.action = action;
        this.extras = extras;
    }

    @Override
    public void run() {
        this.target.receive(this.action, this.extras);
    }
}
