// Stands for the old support library's MediaControllerCompatApi21 as RemoteTokenHandle names it: the platform
// MediaController's transport controls.
package app.core;

import android.media.session.MediaController;

public final class MediaControllerHelper {
    private MediaControllerHelper() {
    }

    public static Object getTransportControls2(Object controller) {
        return ((MediaController) controller).getTransportControls();
    }
}
