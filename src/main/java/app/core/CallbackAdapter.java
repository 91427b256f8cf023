/*
 * Forwards each custom-tab callback to the matching notify method on target, passing the arguments
 * through unchanged. target also goes to the BaseCallback2 constructor.
 */
package app.core;

import android.net.Uri;
import android.os.Bundle;

public class CallbackAdapter extends BaseCallback2
  implements CustomTabCallback {
  public final CallbackTarget target;

  public CallbackAdapter(CallbackTarget target) {
    super(target);
    this.target = target;
  }

  @Override public void onReady() {
    target.notifyReady();
  }

  @Override public void onCallback(String callbackName, Bundle args) {
    target.notifyCallback(callbackName, args);
  }

  @Override public void onMessage(String message, Bundle extras) {
    target.notifyMessage(message, extras);
  }

  @Override public void onUriEvent(Uri uri, Bundle extras) {
    target.notifyUriEvent(uri, extras);
  }
}
