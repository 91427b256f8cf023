/*
 * Reacts to an AnimationHost view's window attach and detach events. On attach, it records the
 * bottom mandatory gesture inset and then refreshes the host's insets. On detach, it posts a
 * deferred task if the host is still showing.
 */
package app.core;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsAttachListener implements WindowAttachListener {
  public final AnimationHost owner;

  public WindowInsetsAttachListener(AnimationHost owner) {
    this.owner = owner;
  }

  @Override
  public void onViewAttachedToWindow(View v) {
    // getMandatorySystemGestureInsets requires API 29 (Q), so older devices skip this block. It is
    // also skipped when the root view has no insets yet.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      WindowInsets windowInsets = owner.rootView.getRootWindowInsets();
      if (windowInsets != null) {
        AnimationHost.setBottomGestureInset(owner, windowInsets.getMandatorySystemGestureInsets().bottom);
        AnimationHost.updateInsets(owner);
      }
    }
  }

  @Override
  public void onViewDetachedFromWindow(View v) {
    if (owner.isShowing()) {
      // The task is posted to the handler, so it runs later on that handler's thread instead of
      // inside the detach callback.
      AnimationHost.HANDLER.post(new DeferredTaskRunner(this));
    }
  }
}
