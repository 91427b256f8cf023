// Stands for MediaControllerCompat.TransportControlsApi21 (package-private in the library), which DeepLinkHandler
// (the API 23 controls) and SessionCallbackWrapper (the API 24 controls) extend: the platform transport controls, which
// the copies name target and o. The prepare calls hand on to the platform controls (API 24 and up; the app's minimum
// is 26); playFromUri (handleUri) is the API 23 copy's.
package app.core;

import android.net.Uri;
import android.os.Bundle;

public abstract class UriHandler2 extends SessionBinder {
    public final Object target;
    public final Object o;

    public UriHandler2(Object controls) {
        this.target = controls;
        this.o = controls;
    }

    public abstract void handleUri(Uri uri, Bundle extras);

    public void notifyReady() {
        CallbackBridge.notifyReady(o);
    }

    public void notifyExtra(String mediaId, Bundle extras) {
        CallbackBridge.notifyExtra(o, mediaId, extras);
    }

    public void notifyMessage(String query, Bundle extras) {
        CallbackBridge.notifyMessage(o, query, extras);
    }

    public void notifyRelation(Uri uri, Bundle extras) {
        CallbackBridge.notifyRelation(o, uri, extras);
    }
}
