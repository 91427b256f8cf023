/*
 * Browser-service host whose child loading falls back to a direct item lookup by component name
 * when no callbacks object is set, and otherwise hands the request to the parent's handling.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;

public class ComponentBrowserService extends CallbackHost {
    public ComponentBrowserService(Context context, ComponentName componentName, ServiceCallbacks serviceCallbacks, Bundle bundle) {
        super(context, componentName, serviceCallbacks, bundle);
    }

    @Override // app.core.CallbackHost
    public void onLoadChildren(String str, MediaCallback callback) {
        if (this.callbacks == null) {
            MediaItemLoader.getItem(this.componentName, str, callback.callbackHandle);
        } else {
            super.onLoadChildren(str, callback);
        }
    }
}
