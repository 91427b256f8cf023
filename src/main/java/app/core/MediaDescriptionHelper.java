/*
 * Casts an untyped builder to MediaDescription.Builder and sets its media URI; an argument of any
 * other type throws ClassCastException.
 */
package app.core;

import android.media.MediaDescription;
import android.net.Uri;

public class MediaDescriptionHelper {

    public static void setMediaUri2(Object builderObj, Uri mediaUri) {
        MediaDescription.Builder builder = (MediaDescription.Builder) builderObj;
        builder.setMediaUri(mediaUri);
    }
}
