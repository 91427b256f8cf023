// Stands for MediaBrowserCompat.MediaBrowserServiceCallbackImpl (package-private in the library) as the MessageHandler
// copy (the library's CallbackHandler) calls it: onMessageWithToken is onServiceConnected, onDisconnect is
// onConnectionFailed, onMessageWithList is onLoadChildren.
package app.core;

import android.os.Bundle;
import android.os.Messenger;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaSessionCompat;
import java.util.List;

public interface MessengerCallback {
    void onMessageWithToken(Messenger callback, String root, MediaSessionCompat.Token session, Bundle extra);

    void onDisconnect(Messenger callback);

    void onMessageWithList(Messenger callback, String parentId, List<MediaBrowserCompat.MediaItem> list, Bundle options,
            Bundle notifyChildrenChangedOptions);
}
