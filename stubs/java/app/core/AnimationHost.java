// Stands for Material's snackbar BaseTransientBottomBar (the base of the CustomSnackbar copy); hands on to the
// library's class, with dismissWithEvent for its protected dispatchDismiss.
package app.core;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public abstract class AnimationHost<B extends AnimationHost<B>> extends BaseTransientBottomBar<B> {

  protected AnimationHost(ViewGroup parent, View content, ContentCallback contentViewCallback) {
    super(parent, content, contentViewCallback);
  }

  public void dismissWithEvent(int event) {
    dispatchDismiss(event);
  }
}
