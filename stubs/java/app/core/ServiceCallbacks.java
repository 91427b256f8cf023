// Stands for media compat's MediaBrowserCompat.ConnectionCallback as ComponentBrowserService names it: the library's
// callback under this name.
package app.core;

import android.support.v4.media.MediaBrowserCompat;

public abstract class ServiceCallbacks extends MediaBrowserCompat.ConnectionCallback {
}
