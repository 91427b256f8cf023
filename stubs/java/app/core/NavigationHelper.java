// Stands for the old support library's MediaControllerCompatApi23.TransportControls as DeepLinkHandler names it:
// playFromUri on the platform transport controls.
package app.core;

import android.media.session.MediaController;
import android.net.Uri;
import android.os.Bundle;

public final class NavigationHelper {
    private NavigationHelper() {
    }

    public static void open(Object controls, Uri uri, Bundle extras) {
        ((MediaController.TransportControls) controls).playFromUri(uri, extras);
    }
}
