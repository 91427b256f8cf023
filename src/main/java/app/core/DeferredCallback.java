/*
 * Holds a request string and an extras Bundle and hands both to a RequestCallback's onResult when
 * run. Delivery happens on whichever thread executes this Runnable.
 */
package app.core;

import android.os.Bundle;

public class DeferredCallback implements Runnable {
    public final Connection connection;
    public final RequestCallback callback;
    public final Bundle mExtras;
    public final String mRequest;

    public DeferredCallback(Connection mediaBrowserCompat, RequestCallback itemCallback, String str, Bundle bundle) {
        this.connection = mediaBrowserCompat;
        this.callback = itemCallback;
        this.mRequest = str;
        this.mExtras = bundle;
    }

    @Override
    public void run() {
        // The stored values are passed as they are, so a null Bundle reaches the callback
        // unchanged.
        this.callback.onResult(this.mRequest, this.mExtras);
    }
}
