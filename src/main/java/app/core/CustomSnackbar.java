/*
 * Builds a message bar on top of AnimationHost. make searches up the view tree for a host
 * ViewGroup, inflates a TitleButtonLayout as the content and wraps it. The setters reach the title
 * text and the action button through the host view's first child and return this for chaining. The
 * hasAction flag written by setAction feeds getDuration, which adjusts the display time using the
 * AccessibilityManager fetched once in the constructor.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.zebra.ams.ui.R;

public class CustomSnackbar extends AnimationHost<CustomSnackbar> {
  /**
   * The single theme attribute checked by hasSnackbarStyle, read at index 0 of the TypedArray.
   */
  public static final int[] ACTION_STYLE_ATTRS = {R.attr.snackbarButtonStyle};
  public final AccessibilityManager accessibilityManager;
  /**
   * Order matters: hasFullSnackbarStyle reads index 0 for the button style and index 1 for the
   * text view style.
   */
  public static final int[] FULL_STYLE_ATTRS = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};

  /**
   * The callback last set through setCallback, kept so the next call can remove it.
   */
  public BaseCallback<CustomSnackbar> callback;

  /** Indicates whether Snackbar contains an action or not. */
  public boolean hasAction;

  /**
   * Constructor for the snackbar.
   *
   * @param parent The parent for this snackbar.
   * @param content The content view for this snackbar.
   * @param contentViewCallback The content view callback for this snackbar.
   */
  public CustomSnackbar(
      ViewGroup parent, View content, ContentCallback contentViewCallback) {
    super(parent, content, contentViewCallback);
    // The service returned by name is cast to AccessibilityManager, which getDuration dereferences
    // on every call.
    accessibilityManager =
        (AccessibilityManager) parent.getContext().getSystemService(TextDecoder.decodePair("",
            (short) (ServiceKeyProvider.key() ^ 0x1e88), (short) (ServiceKeyProvider.key() ^ 0xa5a)));
  }

  @Override
  public void show() {
    super.show();
  }

  @Override
  public void dismiss() {
    super.dismiss();
  }

  @Override
  public boolean isShown() {
    return super.isShown();
  }

  public static CustomSnackbar make(
      View view, CharSequence text, int duration) {
    // A null view, or a tree with no CoordinatorLayout or FrameLayout, yields null here.
    ViewGroup parent = findSuitableParent(view);
    // Without a parent there is nowhere to attach the bar, so make throws IllegalArgumentException
    // instead of returning.
    if (parent == null) {
      // Decode the error message character by character
      short key = (short) (KeyProviderB.key() ^ 0xffffba81);
      int[] codes = new int[""
          .length()];
      CodePointReader reader = new CodePointReader("");
      int count = 0;
      while (reader.hasNext()) {
        int next = reader.next();
        CharTransform transform = CharTransform.of(next);
        codes[count] = transform.encode(transform.decode(next) - (key + key + key + count));
        count++;
      }
      String message = new String(codes, 0, count);
      throw new IllegalArgumentException(message);
    }

    // The styled layout is used only when both theme attributes resolve; the inflated root must be
    // a TitleButtonLayout, or the cast fails.
    final TitleButtonLayout content =
        (TitleButtonLayout) LayoutInflater.from(parent.getContext())
            .inflate(
                hasFullSnackbarStyle(parent.getContext())
                    ? R.layout.copy_snackbar_content_styled
                    : R.layout.copy_snackbar_content,
                parent,
                false);
    // The inflated layout is passed twice because it serves as both the content view and its
    // ContentCallback.
    final CustomSnackbar snackbar =
        new CustomSnackbar(parent, content, content);
    snackbar.setText2(text);
    snackbar.setDuration(duration);
    return snackbar;
  }

  /**
   * Returns true when the theme resolves snackbarButtonStyle, with -1 as the missing-resource
   * marker; the TypedArray is recycled before returning.
   */
  @Deprecated
  public static boolean hasSnackbarStyle(Context context) {
    TypedArray a = context.obtainStyledAttributes(ACTION_STYLE_ATTRS);
    int snackbarTextViewStyle = a.getResourceId(0, -1);
    a.recycle();
    return snackbarTextViewStyle != -1;
  }

  /**
   * Returns whether the passed in theme context has the full snackbar style attributes defined.
   *
   * @param context The {@link Context} to check.
   */
  public static boolean hasFullSnackbarStyle(Context context) {
    TypedArray a = context.obtainStyledAttributes(FULL_STYLE_ATTRS);
    int snackbarTextViewStyle = a.getResourceId(0, -1);
    int snackbarActionStyle = a.getResourceId(1, -1);
    a.recycle();
    // Both lookups must succeed; a theme defining only one of the two yields false, and make then
    // uses the plain layout.
    return snackbarTextViewStyle != -1 && snackbarActionStyle != -1;
  }

  public static CustomSnackbar make(View view, int resId, int duration) {
    return make(view, view.getResources().getText(resId), duration);
  }

  /**
   * Walks from view up through its ancestors. A CoordinatorLayout is returned at once, as is a
   * FrameLayout whose id is android.R.id.content. Any other FrameLayout becomes the fallback, and
   * one found higher up replaces it, so the outermost such frame is returned when nothing better
   * exists.
   */
  public static ViewGroup findSuitableParent(View view) {
    ViewGroup fallback = null;
    do {
      if (view instanceof CoordinatorLayout) {
        return (ViewGroup) view;
      } else if (view instanceof FrameLayout) {
        if (view.getId() == android.R.id.content) {
          return (ViewGroup) view;
        } else {
          fallback = (ViewGroup) view;
        }
      }

      if (view != null) {
        final ViewParent parent = view.getParent();
        view = parent instanceof View ? (View) parent : null;
      }
    } while (view != null);

    return fallback;
  }

  public CustomSnackbar setText2(CharSequence message) {
    // The host view's first child is assumed to be the TitleButtonLayout inflated in make; any
    // other child type causes a ClassCastException.
    final TitleButtonLayout contentLayout = (TitleButtonLayout) view.getChildAt(0);
    final TextView titleView = contentLayout.getTitleView();
    titleView.setText(message);
    return this;
  }


  public CustomSnackbar setText3(int resId) {
    return setText2(getContext().getText(resId));
  }

  public CustomSnackbar setAction(
      int resId, View.OnClickListener listener) {
    return setAction(getContext().getText(resId), listener);
  }

  public CustomSnackbar setAction(CharSequence text, final View.OnClickListener listener) {
    final TitleButtonLayout contentLayout = (TitleButtonLayout) view.getChildAt(0);
    final TextView actionView = contentLayout.getButton();
    // An empty text or a null listener hides the button and clears its listener, so the bar counts
    // as having no action.
    if (TextUtils.isEmpty(text) || listener == null) {
      actionView.setVisibility(View.GONE);
      actionView.setOnClickListener(null);
      hasAction = false;
    } else {
      hasAction = true;
      actionView.setVisibility(View.VISIBLE);
      actionView.setText(text);
      actionView.setOnClickListener(new ClickForwarder(this, listener));
    }
    return this;
  }

  @Override
  public int getDuration() {
    int userSetDuration = super.getDuration();
    // -2 stands for an indefinite duration
    if (userSetDuration == -2) {
      return -2;
    }

    // On API 29 and later, the accessibility service derives the timeout from the requested one.
    // The content always declares icons and text, and declares controls only when an action is
    // shown. Below API 29, an action combined with touch exploration makes the bar indefinite.
    if (Build.VERSION.SDK_INT >= 29) {
      int controlsFlags;
      if (hasAction) {
        controlsFlags = AccessibilityManager.FLAG_CONTENT_CONTROLS;
      } else {
        controlsFlags = 0;
      }
      return accessibilityManager.getRecommendedTimeoutMillis(
          userSetDuration,
          controlsFlags
              | AccessibilityManager.FLAG_CONTENT_ICONS
              | AccessibilityManager.FLAG_CONTENT_TEXT);
    } else {
      if (hasAction && accessibilityManager.isTouchExplorationEnabled()) {
        return -2;
      }
    }

    return userSetDuration;
  }


  public CustomSnackbar setMessageTextColor(ColorStateList colors) {
    final TitleButtonLayout contentLayout = (TitleButtonLayout) view.getChildAt(0);
    final TextView tv = contentLayout.getTitleView();
    tv.setTextColor(colors);
    return this;
  }

  public CustomSnackbar setMessageTextColor(int color) {
    final TitleButtonLayout contentLayout = (TitleButtonLayout) view.getChildAt(0);
    final TextView tv = contentLayout.getTitleView();
    tv.setTextColor(color);
    return this;
  }


  public CustomSnackbar setActionTextColor(ColorStateList colors) {
    final TitleButtonLayout contentLayout = (TitleButtonLayout) view.getChildAt(0);
    final TextView tv = contentLayout.getButton();
    tv.setTextColor(colors);
    return this;
  }



  public CustomSnackbar setMaxInlineActionWidth(int width) {
    final TitleButtonLayout contentLayout = (TitleButtonLayout) view.getChildAt(0);
    contentLayout.setMaxHeight(width);
    return this;
  }

  public CustomSnackbar setActionTextColor(int color) {
    final TitleButtonLayout contentLayout = (TitleButtonLayout) view.getChildAt(0);
    final TextView tv = contentLayout.getButton();
    tv.setTextColor(color);
    return this;
  }

  public CustomSnackbar setBackgroundTint(int color) {
    return setBackgroundTint(ColorStateList.valueOf(color));
  }

  public CustomSnackbar setBackgroundTint(ColorStateList tint) {
    view.setBackgroundTintList(tint);
    return this;
  }

  public CustomSnackbar setBackgroundTintMode(PorterDuff.Mode mode) {
    view.setBackgroundTintMode(mode);
    return this;
  }

  /**
   * Replaces the earlier callback: the old one is removed first, then a non-null new one is added,
   * so passing null just clears it.
   */
  @Deprecated
  public CustomSnackbar setCallback(ItemCallback callback) {
    if (this.callback != null) {
      removeCallback(this.callback);
    }
    if (callback != null) {
      addCallback(callback);
    }
    this.callback = callback;
    return this;
  }


}
