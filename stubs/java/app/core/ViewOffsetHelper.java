// Stands for Material's appbar.ViewOffsetHelper, which the library keeps package-private: keeps a view's laid-out
// position and moves it by a top/bottom and a left/right offset, each of which can be switched off.
package app.core;

import android.view.View;

import androidx.core.view.ViewCompat;

public class ViewOffsetHelper {
  private final View view;
  private int layoutTop;
  private int layoutLeft;
  private int offsetTop;
  private int offsetLeft;
  private boolean verticalOffsetEnabled = true;
  private boolean horizontalOffsetEnabled = true;

  public ViewOffsetHelper(View view) {
    this.view = view;
  }

  public void onViewLayout() {
    layoutTop = view.getTop();
    layoutLeft = view.getLeft();
  }

  public void applyOffsets() {
    ViewCompat.offsetTopAndBottom(view, offsetTop - (view.getTop() - layoutTop));
    ViewCompat.offsetLeftAndRight(view, offsetLeft - (view.getLeft() - layoutLeft));
  }

  public boolean setTopAndBottomOffset(int offset) {
    if (verticalOffsetEnabled && offsetTop != offset) {
      offsetTop = offset;
      applyOffsets();
      return true;
    }
    return false;
  }

  public boolean setLeftAndRightOffset(int offset) {
    if (horizontalOffsetEnabled && offsetLeft != offset) {
      offsetLeft = offset;
      applyOffsets();
      return true;
    }
    return false;
  }

  public int getTopAndBottomOffset() {
    return offsetTop;
  }

  public int getLeftAndRightOffset() {
    return offsetLeft;
  }

  public void setVerticalOffsetEnabled(boolean verticalOffsetEnabled) {
    this.verticalOffsetEnabled = verticalOffsetEnabled;
  }

  public boolean isVerticalOffsetEnabled() {
    return verticalOffsetEnabled;
  }

  public void setHorizontalOffsetEnabled(boolean horizontalOffsetEnabled) {
    this.horizontalOffsetEnabled = horizontalOffsetEnabled;
  }

  public boolean isHorizontalOffsetEnabled() {
    return horizontalOffsetEnabled;
  }
}
