// Stands for media compat's MediaBrowserCompat.MediaBrowserImplApi21 (package-private in the library), the browser
// built on the platform MediaBrowser, as ComponentBrowserService (the API 23 browser) extends it and the runnables it
// posts (DeferredCallback2, DeferredBundleCall) hold it: componentName is the platform browser, made with the platform
// callback that the library keeps package-private in the compat ConnectionCallback (read by reflection); callbacks is
// the compat service's binder, which the library takes from the connected browser's extras: this stand-in has no
// connect, so it stays null, and an item is answered with an error as the library does without that binder.
package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.MediaBrowserCompat;

public class CallbackHost {
    public final Object componentName;
    public final Handler handler = new Handler();
    public ServiceProxy callbacks;

    public CallbackHost(Context context, ComponentName serviceComponent, MediaBrowserCompat.ConnectionCallback callback,
            Bundle rootHints) {
        this.componentName = new MediaBrowser(context, serviceComponent, platformCallback(callback), rootHints);
    }

    public void onLoadChildren(String mediaId, MediaCallback callback) {
        handler.post(new DeferredCallback2(this, callback, mediaId));
    }

    private static MediaBrowser.ConnectionCallback platformCallback(MediaBrowserCompat.ConnectionCallback callback) {
        return (MediaBrowser.ConnectionCallback) LibraryAccess.read(MediaBrowserCompat.ConnectionCallback.class,
                "mConnectionCallbackFwk", callback);
    }
}
