/*
 * Static helpers that let callers build a MediaMetadata while holding the builder and the result
 * only as Object. newBuilder creates the builder, each put method casts it back to
 * MediaMetadata.Builder and stores one entry by key, and build2 returns the finished
 * MediaMetadata. Passing any other object, or a non-Rating value to putRating2, fails with
 * ClassCastException.
 */
package app.core;

import android.graphics.Bitmap;
import android.media.MediaMetadata;
import android.media.Rating;

public class MediaMetadataHelper {
    public static Object newBuilder() {
        return new MediaMetadata.Builder();
    }

    public static void putBitmap2(Object builder, String key, Bitmap value) {
        ((MediaMetadata.Builder) builder).putBitmap(key, value);
    }

    public static void putLong2(Object builder, String key, long value) {
        ((MediaMetadata.Builder) builder).putLong(key, value);
    }

    public static void putRating2(Object builder, String key, Object value) {
        ((MediaMetadata.Builder) builder).putRating(key, (Rating) value);
    }

    public static void putText2(Object builder, String key, CharSequence value) {
        ((MediaMetadata.Builder) builder).putText(key, value);
    }

    public static void putString2(Object builder, String key, String value) {
        ((MediaMetadata.Builder) builder).putString(key, value);
    }

    public static Object build2(Object builder) {
        return ((MediaMetadata.Builder) builder).build();
    }
}
