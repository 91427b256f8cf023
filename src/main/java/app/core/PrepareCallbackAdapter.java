/*
 * Adapts prepare events to a CustomTabCallback held by the CallbackWrapper base, forwarding each
 * event to a differently named callback method. Events that carry a Bundle first pass it to
 * BundleUtils.ensureClassLoader.
 */
package app.core;

import android.net.Uri;
import android.os.Bundle;

public class PrepareCallbackAdapter<T extends CustomTabCallback> extends CallbackWrapper<T> {

    public PrepareCallbackAdapter(final T callback) {
        super(callback);
    }

    @Override
    public void onPrepare() {
        mCallback.onReady();
    }

    @Override
    public void onPrepareFromMediaId(final String tabId, final Bundle controllers) {
        // The bundle is handed to ensureClassLoader before forwarding, and the id and bundle then
        // go to onCallback unchanged.
        BundleUtils.ensureClassLoader(controllers);
        mCallback.onCallback(tabId, controllers);
    }

    @Override
    public void onPrepareFromSearch(final String query, final Bundle controllers) {
        BundleUtils.ensureClassLoader(controllers);
        mCallback.onMessage(query, controllers);
    }

    @Override
    public void onPrepareFromUri(final Uri uri, final Bundle controllers) {
        BundleUtils.ensureClassLoader(controllers);
        mCallback.onUriEvent(uri, controllers);
    }
}
