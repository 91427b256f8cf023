// Stands for MediaSessionCompat.ensureClassLoader as the MessageHandler copy names it (check): hands on to the library.
package app.core;

import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;

public final class BundleGuard {
    private BundleGuard() {
    }

    public static void check(Bundle bundle) {
        MediaSessionCompat.ensureClassLoader(bundle);
    }
}
