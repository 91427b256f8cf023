// Stands for the subscription callback of the media browser compat copies (the old support library's
// MediaBrowserCompatApi21.SubscriptionCallback): what a platform MediaBrowser subscription hands on
// (SubscriptionCallbackProxy calls it).
package app.core;

import java.util.List;

public interface ResultListener {
    void onItemsLoaded(String parentId, List<?> children);

    void onError(String parentId);
}
