// Stands for media compat's MediaBrowserCompat.SearchCallback; onResult is the library's onError(query, extras), which
// DeferredCallback calls when a search can't be sent.
package app.core;

import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;

public abstract class RequestCallback extends MediaBrowserCompat.SearchCallback {
    public void onResult(String query, Bundle extras) {
        onError(query, extras);
    }
}
