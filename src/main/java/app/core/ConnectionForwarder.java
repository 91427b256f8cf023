/*
 * Forwards each of the three MediaBrowser connection callbacks to the matching method on its
 * owner, and keeps no state beyond that owner.
 */
package app.core;

import android.media.browse.MediaBrowser;

public class ConnectionForwarder<T extends ConnectionCallbackSource> extends MediaBrowser.ConnectionCallback {

    public final T owner;

    public ConnectionForwarder(T owner) {
        this.owner = owner;
    }

    @Override
    public void onConnected() {
        owner.connected();
    }

    @Override
    public void onConnectionSuspended() {
        owner.suspended();
    }

    @Override
    public void onConnectionFailed() {
        owner.failed();
    }
}
