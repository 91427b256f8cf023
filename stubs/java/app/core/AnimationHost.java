// Stands for Material's snackbar BaseTransientBottomBar (the base of the CustomSnackbar copy); hands on to the
// library's class, with dismissWithEvent for its protected dispatchDismiss. Its animator listener copies read
// the bar's layout (view, protected in the library), its content view callback (getIndicator/getHolder, the
// in and out animations under the names they call) and end in the library's onViewShown/onViewHidden, which the
// library keeps package-private: those two are reached through reflection, as is the library's static handler
// (messageHandler) that its manager callback copy (HandlerMessenger) posts to. Its attach and layout listener
// copies (WindowInsetsAttachListener, ViewLayoutListener) call the bar's private updateMargins and showViewImpl,
// set its private extraBottomMarginGestureInset and clear the layout's package-private layout listener: by
// reflection too.
package app.core;

import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public abstract class AnimationHost<B extends AnimationHost<B>> extends BaseTransientBottomBar<B> {

  public static final Handler messageHandler =
      (Handler) LibraryAccess.read(BaseTransientBottomBar.class, "handler", null);

  public static final Handler HANDLER = messageHandler;

  public final FrameLayout view;

  // The bar's layout, as the attach listener copy (rootView) and the layout listener copy (transition) name it.
  public final View rootView;

  public final LayoutSlot transition;

  private final ContentCallback contentCallback;

  protected AnimationHost(ViewGroup parent, View content, ContentCallback contentViewCallback) {
    super(parent, content, contentViewCallback);
    this.view = super.view;
    this.rootView = super.view;
    this.transition = new LayoutSlot(super.view);
    this.contentCallback = contentViewCallback;
  }

  public void dismissWithEvent(int event) {
    dispatchDismiss(event);
  }

  // The library moves the bar with offsetTopAndBottom on API 16 to 19 and with a translation elsewhere.
  public static boolean usesOffsetTopAndBottom() {
    return Build.VERSION.SDK_INT >= 16 && Build.VERSION.SDK_INT <= 19;
  }

  public static ContentMotion getIndicator(AnimationHost<?> host) {
    return new ContentMotion(host.contentCallback);
  }

  public static ContentMotion getHolder(AnimationHost<?> host) {
    return new ContentMotion(host.contentCallback);
  }

  public void finishAnimation() {
    callLibrary("onViewShown", new Class<?>[0]);
  }

  public void onAnimationFinished() {
    finishAnimation();
  }

  public void onExpandEnd(int event) {
    callLibrary("onViewHidden", new Class<?>[] {int.class}, event);
  }

  // The library's handler callback (the MessageCallback copy) shows the bar with showView (onFinish) and hides it
  // with hideView(event) (onProgress); both are package-private in the library.
  public void onFinish() {
    callLibrary("showView", new Class<?>[0]);
  }

  public void onProgress(int event) {
    callLibrary("hideView", new Class<?>[] {int.class}, event);
  }

  public void handle(int event) {
    onExpandEnd(event);
  }

  public boolean isShowing() {
    return isShownOrQueued();
  }

  public static void setBottomGestureInset(AnimationHost<?> host, int inset) {
    LibraryAccess.write(BaseTransientBottomBar.class, "extraBottomMarginGestureInset", host, inset);
  }

  public static void updateInsets(AnimationHost<?> host) {
    host.callLibrary("updateMargins", new Class<?>[0]);
  }

  public static void refresh(AnimationHost<?> host) {
    host.callLibrary("showViewImpl", new Class<?>[0]);
  }

  private void callLibrary(String name, Class<?>[] types, Object... args) {
    LibraryAccess.call(BaseTransientBottomBar.class, name, types, this, args);
  }

  // The content view callback's in (animate) and out (animateRotation) animations.
  public static final class ContentMotion {
    private final ContentCallback callback;

    ContentMotion(ContentCallback callback) {
      this.callback = callback;
    }

    public void animate(int delay, int duration) {
      callback.animateContentIn(delay, duration);
    }

    public void animateRotation(int delay, int duration) {
      callback.animateContentOut(delay, duration);
    }
  }

  // The layout's listener for its onLayout (the library's package-private OnLayoutChangeListener, set through the
  // package-private setOnLayoutChangeListener); a ViewLayoutCallback is handed on through a proxy of that interface.
  public static final class LayoutSlot {
    private final View layout;

    LayoutSlot(View layout) {
      this.layout = layout;
    }

    public void setListener(ViewLayoutCallback listener) {
      try {
        Class<?> type = Class.forName(BaseTransientBottomBar.class.getName() + "$OnLayoutChangeListener");
        Object handOn = listener == null ? null : Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
            (proxy, method, args) -> method.getDeclaringClass() == Object.class ? method.invoke(listener, args)
                : layoutChanged(listener, args));
        Class<?> layoutType = Class.forName(BaseTransientBottomBar.class.getName() + "$SnackbarBaseLayout");
        Method method = layoutType.getDeclaredMethod("setOnLayoutChangeListener", type);
        method.setAccessible(true);
        method.invoke(layout, handOn);
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e);
      }
    }

    private static Object layoutChanged(ViewLayoutCallback listener, Object[] args) {
      listener.onLayout((View) args[0], (Integer) args[1], (Integer) args[2], (Integer) args[3], (Integer) args[4]);
      return null;
    }
  }
}
