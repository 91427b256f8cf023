// Stands for media compat's MediaBrowserCompat.MediaBrowserImplApi21 (package-private in the library) as the runnable
// it posts when a search can't be sent (BundleDispatcher) holds it: CallbackHost under this name.
package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;

public class MediaBrowserServiceBase extends CallbackHost {
    public MediaBrowserServiceBase(Context context, ComponentName serviceComponent,
            MediaBrowserCompat.ConnectionCallback callback, Bundle rootHints) {
        super(context, serviceComponent, callback, rootHints);
    }
}
