// Stands for media compat's MediaBrowserCompat.CustomActionCallback; dispatch is the library's onError(action, extras,
// data), which DeferredBundleCall calls when a custom action can't be sent.
package app.core;

import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;

public abstract class BundleCallback extends MediaBrowserCompat.CustomActionCallback {
    public void dispatch(String action, Bundle extras, Bundle data) {
        onError(action, extras, data);
    }
}
