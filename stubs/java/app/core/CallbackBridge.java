// Stands for the old support library's MediaControllerCompatApi24.TransportControls as SessionCallbackWrapper names
// it: the prepare calls on the platform transport controls.
package app.core;

import android.media.session.MediaController;
import android.net.Uri;
import android.os.Bundle;

public final class CallbackBridge {
    private CallbackBridge() {
    }

    public static void notifyReady(Object controls) {
        ((MediaController.TransportControls) controls).prepare();
    }

    public static void notifyExtra(Object controls, String mediaId, Bundle extras) {
        ((MediaController.TransportControls) controls).prepareFromMediaId(mediaId, extras);
    }

    public static void notifyMessage(Object controls, String query, Bundle extras) {
        ((MediaController.TransportControls) controls).prepareFromSearch(query, extras);
    }

    public static void notifyRelation(Object controls, Uri uri, Bundle extras) {
        ((MediaController.TransportControls) controls).prepareFromUri(uri, extras);
    }
}
