// Stands for media compat's MediaBrowserCompat.SearchCallback as BundleDispatcher names it: RequestCallback under this
// name, with receive for the library's onError(query, extras).
package app.core;

import android.os.Bundle;

public abstract class BundleReceiver extends RequestCallback {
    public void receive(String query, Bundle extras) {
        onError(query, extras);
    }
}
