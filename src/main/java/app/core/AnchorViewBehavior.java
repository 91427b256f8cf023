/*
 * Sets up a CoordinatorLayout behavior for an AnimationHost child. On a layout pass where the
 * anchor view exists but has not been laid out yet, it forces the anchor's gravity, records the
 * anchor's bottom margin and, for an AnimatedView anchor, attaches a layout listener and binds
 * that anchor to the host. The child is held only weakly, and nested scrolling starts only while
 * the child reports itself scrollable.
 */
package app.core;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import java.lang.ref.WeakReference;

public class AnchorViewBehavior
  extends gF<AnimationHost>
{
  /**
   * Replaced on every onLayoutChild call; a weak reference does not keep the child alive.
   */
  public WeakReference<AnimationHost> viewRef;
  /**
   * Copied from the anchor's layout params during setup; it stays 0 until setup has run.
   */
  public int lastBottomMargin;
  public final View.OnLayoutChangeListener layoutChangeListener = new AnchorLayoutListener(this);
  public final Rect anchorRect = new Rect();

  public static Rect getAnchorRect(AnchorViewBehavior behavior)
  {
    return behavior.anchorRect;
  }

  public static int getLastBottomMargin(AnchorViewBehavior behavior)
  {
    return behavior.lastBottomMargin;
  }

  public static WeakReference getViewRef(AnchorViewBehavior behavior)
  {
    return behavior.viewRef;
  }

  public AnchorViewBehavior() {}

  public AnchorViewBehavior(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  @Override
  public boolean onLayoutChild(CoordinatorLayout parent, AnimationHost child, int layoutDirection)
  {
    viewRef = new WeakReference<>(child);
    View anchorView = AnimationHost.findAnchorView(child);
    // Setup runs only before the anchor's first layout, so later layout passes skip it.
    if (anchorView != null && !ViewCompat.isLaidOut(anchorView)) {
      CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) anchorView.getLayoutParams();
      // Gravity.TOP | Gravity.CENTER_HORIZONTAL
      layoutParams.anchorGravity = 49;
      lastBottomMargin = layoutParams.bottomMargin;
      // Only AnimatedView anchors get the listener and the binding; other anchors still get the
      // gravity and margin handling.
      if (anchorView instanceof AnimatedView) {
        AnimatedView animatedView = (AnimatedView) anchorView;
        animatedView.addOnLayoutChangeListener(layoutChangeListener);
        AnimationHost.bindAnchor(child, animatedView);
      }
      AnimationHost.onAnchorLaidOut(child);
    }
    // The parent lays the child out itself, and the superclass result is what gets returned.
    parent.onLayoutChild(child, layoutDirection);
    return super.onLayoutChild(parent, child, layoutDirection);
  }

  @Override
  public boolean onStartNestedScroll(CoordinatorLayout parent, AnimationHost child, View directTargetChild, View target, int axes, int type)
  {
    // The && short-circuits, so the superclass is never asked while the child is not scrollable.
    return (child.isScrollable()) && (super.onStartNestedScroll(parent, child, directTargetChild, target, axes, type));
  }
}
