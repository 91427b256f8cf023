// Stands for the old support library's MediaBrowserCompatApi23 (item loading of the media browser compat copies):
// create() makes a platform MediaBrowser.ItemCallback that writes the loaded item into a Parcel for a ParcelWriter
// (MediaItemCallbackAdapter reads it back as a MediaItem); getItem asks a platform MediaBrowser for an item with such a
// callback.
package app.core;

import android.media.browse.MediaBrowser;
import android.os.Parcel;

public final class MediaItemLoader {
    private MediaItemLoader() {
    }

    public static Object create(final ParcelWriter writer) {
        return new MediaBrowser.ItemCallback() {
            @Override
            public void onItemLoaded(MediaBrowser.MediaItem item) {
                if (item == null) {
                    writer.writeToParcel(null);
                } else {
                    Parcel parcel = Parcel.obtain();
                    item.writeToParcel(parcel, 0);
                    writer.writeToParcel(parcel);
                }
            }

            @Override
            public void onError(String itemId) {
                writer.writeName(itemId);
            }
        };
    }

    public static void getItem(Object browser, String mediaId, Object callback) {
        ((MediaBrowser) browser).getItem(mediaId, (MediaBrowser.ItemCallback) callback);
    }
}
