package app.core;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsAttachListener implements WindowAttachListener {
  public final InsetsHost owner;

  public WindowInsetsAttachListener(InsetsHost owner) {
    this.owner = owner;
  }

  @Override
  public void onViewAttachedToWindow(View v) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      WindowInsets windowInsets = owner.rootView.getRootWindowInsets();
      if (windowInsets != null) {
        InsetsHost.setBottomGestureInset(owner, windowInsets.getMandatorySystemGestureInsets().bottom);
        InsetsHost.updateInsets(owner);
      }
    }
  }

  @Override
  public void onViewDetachedFromWindow(View v) {
    if (owner.isShowing()) {
      InsetsHost.HANDLER.post(new DeferredTaskRunner(this));
    }
  }
}
