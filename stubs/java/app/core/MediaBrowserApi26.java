// Stands for the old support library's MediaBrowserCompatApi26 of the media browser compat copies: a platform
// MediaBrowser.SubscriptionCallback that hands children and errors, with and without options, on to an
// Api26Callback.
package app.core;

import android.media.browse.MediaBrowser;
import android.os.Bundle;
import java.util.List;

public final class MediaBrowserApi26 {
    private MediaBrowserApi26() {
    }

    public static Object createCallback(final Api26Callback callback) {
        return new SubscriptionCallbackProxy<Api26Callback>(callback) {
            @Override
            public void onChildrenLoaded(String parentId, List<MediaBrowser.MediaItem> children, Bundle options) {
                listener.onItemsLoaded(parentId, children, options);
            }

            @Override
            public void onError(String parentId, Bundle options) {
                listener.onError(parentId, options);
            }
        };
    }
}
