// Stands for MediaSessionCompat.ensureClassLoader as the media copies name it (prepare and ensureClassLoader): hands
// on to the library.
package app.core;

import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;

public final class BundleUtils {
    private BundleUtils() {
    }

    public static void ensureClassLoader(Bundle bundle) {
        MediaSessionCompat.ensureClassLoader(bundle);
    }

    public static void prepare(Bundle bundle) {
        MediaSessionCompat.ensureClassLoader(bundle);
    }
}
