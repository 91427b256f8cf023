/*
 * Passes MediaBrowser item callbacks on to a listener. A loaded item is written into a freshly
 * obtained Parcel and handed over, a null item is reported as a null parcel, and an error passes
 * the media id to writeName.
 */
package app.core;

import android.media.browse.MediaBrowser;
import android.os.Parcel;

public class MediaItemCallback<T extends ParcelWriter> extends MediaBrowser.ItemCallback {
    public final T listener;

    public MediaItemCallback(T listener) {
        this.listener = listener;
    }

    @Override
    public void onItemLoaded(MediaBrowser.MediaItem item) {
        if (item == null) {
            listener.writeToParcel(null);
            return;
        }
        Parcel input = Parcel.obtain();
        item.writeToParcel(input, 0);
        listener.writeToParcel(input);
    }

    @Override
    public void onError(String mediaId) {
        listener.writeName(mediaId);
    }
}
