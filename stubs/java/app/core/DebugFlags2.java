// Stands for android.support.v4.media.MediaBrowserCompat as the media copies name it: its debug flag (package-private
// in the library, so read the same way here) and its MediaItem, which hands on
// to the library's MediaBrowserCompat.MediaItem (MediaItemCreator is its CREATOR).
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat;
import android.util.Log;
import java.util.ArrayList;
import java.util.List;

public final class DebugFlags2 {
    public static final boolean DEBUG = Log.isLoggable("MediaBrowserCompat", Log.DEBUG);
    // The same flag under the names ConnectionRunnable and ConnectionRunnable2 read.
    public static final boolean debugEnabled = DEBUG;
    public static final boolean enabled = DEBUG;

    private DebugFlags2() {
    }

    public static class MediaItem extends MediaBrowserCompat.MediaItem {
        public static final Parcelable.Creator<MediaItem> CREATOR = new MediaItemCreator();

        public MediaItem(Parcel parcel) {
            this(MediaBrowserCompat.MediaItem.CREATOR.createFromParcel(parcel));
        }

        private MediaItem(MediaBrowserCompat.MediaItem item) {
            super(item.getDescription(), item.getFlags());
        }

        public static MediaItem fromMediaItem(Object itemObj) {
            MediaBrowserCompat.MediaItem item = MediaBrowserCompat.MediaItem.fromMediaItem(itemObj);
            return item == null ? null : new MediaItem(item);
        }

        // Raw List: hides the library's fromMediaItemList, whose List<MediaBrowserCompat.MediaItem> a list of
        // these items can't be typed as; callers take it as List<DebugFlags2.MediaItem>.
        @SuppressWarnings({"rawtypes", "unchecked"})
        public static List fromMediaItemList(List<?> itemList) {
            if (itemList == null) {
                return null;
            }
            List<MediaItem> items = new ArrayList<>(itemList.size());
            for (Object itemObj : itemList) {
                items.add(fromMediaItem(itemObj));
            }
            return items;
        }
    }
}
