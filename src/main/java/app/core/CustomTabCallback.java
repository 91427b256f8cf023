/*
 * Callback contract for a custom tab: a ready signal, named callbacks, URI events and text
 * messages, each carrying a Bundle.
 */
package app.core;

import android.net.Uri;
import android.os.Bundle;

public interface CustomTabCallback extends DeepLinkListener
{

    void onReady();

    void onCallback(String name, Bundle bundle);

    void onUriEvent(Uri uri, Bundle bundle);

    void onMessage(String message, Bundle bundle);

}
