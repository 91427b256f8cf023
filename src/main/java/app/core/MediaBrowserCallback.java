/*
 * Base class for media browser subscription callbacks. The constructor picks a platform callback
 * object by API level and wraps this instance in it. Subclasses override the empty hooks for
 * loaded children and for failures, each with and without an options bundle. setCallback keeps the
 * OptionsStore only through a weak reference.
 */
package app.core;

import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

import java.lang.ref.WeakReference;
import java.util.List;

public abstract class MediaBrowserCallback
{
  public final IBinder binder = new Binder();
  public WeakReference<OptionsStore> callbackRef;
  public final Object platformCallback;

  public MediaBrowserCallback()
  {
    // API 26 and later use the newer adapter and API 21 to 25 use the subscription callback; below
    // 21, platformCallback is null.
    if (Build.VERSION.SDK_INT >= 26) {
      platformCallback = MediaBrowserApi26.createCallback(new Api26Callback(this));
    } else {
      if (Build.VERSION.SDK_INT >= 21) {
        platformCallback = MediaBrowserHelper.buildSubscriptionCallback(new MediaItemListCallback(this));
      } else
        platformCallback = null;
    }
  }

  public void setCallback(OptionsStore optionsStore)
  {
    callbackRef = new WeakReference<>(optionsStore);
  }

  public void onChildrenLoaded(String parentId, List<DebugFlags2.MediaItem> children)
  {
  }

  public void onChildrenLoaded(String parentId, List<DebugFlags2.MediaItem> children, Bundle options)
  {
  }

  public void onChildrenLoadFailed(String parentId)
  {
  }

  public void onChildrenLoadFailed(String parentId, Bundle options)
  {
  }
}
