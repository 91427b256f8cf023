/*
 * Static adapter over android.media.browse.MediaBrowser that passes browsers and callbacks around
 * as Object, so callers never name the framework types. A caller builds a connection callback,
 * creates the browser with it, then connects. Subscription callbacks are built separately and
 * handed to subscribe. Every accessor casts its argument to MediaBrowser, so passing anything else
 * throws ClassCastException. decodedText is computed once, when the class loads.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;

public class MediaBrowserHelper {
    public static final String decodedText;

    // Decodes the obfuscated text once when the class is loaded.
    static {
        short key = (short) (KeySource.get() ^ (0x1E5326EA ^ 0x1E5330D3));
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            // The shift at each position is the key XORed with that position.
            codePoints[i] = decoder.fromIndex((key ^ i) + decoder.toIndex(codePoint));
            i++;
        }
        decodedText = new String(codePoints, 0, i);
    }

    /**
     * createMediaBrowser casts its callback argument to MediaBrowser.ConnectionCallback, so the
     * object returned here is what that cast receives.
     */
    public static Object buildConnectionCallback(ConnectionCallbackSource connectionCallback) {
        return new ConnectionForwarder<>(connectionCallback);
    }

    public static Object createMediaBrowser(Context context, ComponentName serviceComponent, Object connectionCallback, Bundle rootHints) {
        return new MediaBrowser(context, serviceComponent, (MediaBrowser.ConnectionCallback) connectionCallback, rootHints);
    }

    /**
     * connect returns at once, and the outcome arrives later through the connection callback.
     */
    public static void connect2(Object browser) {
        ((MediaBrowser) browser).connect();
    }

    public static void disconnect2(Object browser) {
        ((MediaBrowser) browser).disconnect();
    }

    public static boolean isConnected2(Object browser) {
        return ((MediaBrowser) browser).isConnected();
    }

    public static ComponentName getServiceComponent2(Object browser) {
        return ((MediaBrowser) browser).getServiceComponent();
    }

    /**
     * The framework throws IllegalStateException from getRoot and getSessionToken while the
     * browser is not connected.
     */
    public static String getRoot2(Object browser) {
        return ((MediaBrowser) browser).getRoot();
    }

    public static Bundle getExtras2(Object browser) {
        return ((MediaBrowser) browser).getExtras();
    }

    public static Object getSessionToken2(Object browser) {
        return ((MediaBrowser) browser).getSessionToken();
    }

    public static Object buildSubscriptionCallback(ResultListener resultListener) {
        return new SubscriptionCallbackProxy<>(resultListener);
    }

    /**
     * The callback is cast to MediaBrowser.SubscriptionCallback, matching what
     * buildSubscriptionCallback returns.
     */
    public static void subscribe2(Object browser, String parentId, Object callback) {
        ((MediaBrowser) browser).subscribe(parentId, (MediaBrowser.SubscriptionCallback) callback);
    }

    public static void unsubscribe2(Object browser, String parentId) {
        ((MediaBrowser) browser).unsubscribe(parentId);
    }
}
