// Stands for MediaBrowserCompat.SubscriptionCallback.StubApi26 (private in the library) of the media browser compat
// copies: the children a platform subscription with options loaded, handed on to a MediaBrowserCallback
// (MediaBrowserApi26.createCallback wraps it as the platform callback).
package app.core;

import android.os.Bundle;
import java.util.List;

public class Api26Callback extends MediaItemListCallback {
    public Api26Callback(MediaBrowserCallback holder) {
        super(holder);
    }

    public void onItemsLoaded(String parentId, List<?> children, Bundle options) {
        holder.onChildrenLoaded(parentId, DebugFlags2.MediaItem.fromMediaItemList(children), options);
    }

    public void onError(String parentId, Bundle options) {
        holder.onChildrenLoadFailed(parentId, options);
    }
}
