/*
 * Reads the flags or description of a MediaBrowser.MediaItem passed as Object, and throws
 * ClassCastException for any other object.
 */
package app.core;

import android.media.browse.MediaBrowser;

public class MediaItemHelper {
    public static int getItemFlags(Object item) {
        return ((MediaBrowser.MediaItem) item).getFlags();
    }

    public static Object getItemDescription(Object item) {
        return ((MediaBrowser.MediaItem) item).getDescription();
    }
}
