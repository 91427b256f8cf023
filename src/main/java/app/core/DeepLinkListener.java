/*
 * Adds to the media controller callbacks one hook receiving a Uri with its Bundle.
 */
package app.core;

import android.net.Uri;
import android.os.Bundle;

public interface DeepLinkListener extends MediaControllerCallbacks {

    void onUriReceived(Uri uri, Bundle bundle);
}
