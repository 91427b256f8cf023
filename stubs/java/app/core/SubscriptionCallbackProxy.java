// Stands for the old support library's MediaBrowserCompatApi21.SubscriptionCallbackProxy: a platform
// MediaBrowser.SubscriptionCallback that hands the loaded children and errors on to a ResultListener.
package app.core;

import android.media.browse.MediaBrowser;
import java.util.List;

public class SubscriptionCallbackProxy<T extends ResultListener> extends MediaBrowser.SubscriptionCallback {
    public final T listener;

    public SubscriptionCallbackProxy(T listener) {
        this.listener = listener;
    }

    @Override
    public void onChildrenLoaded(String parentId, List<MediaBrowser.MediaItem> children) {
        listener.onItemsLoaded(parentId, children);
    }

    @Override
    public void onError(String parentId) {
        listener.onError(parentId);
    }
}
