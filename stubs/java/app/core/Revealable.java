// Stands for Material's CircularRevealHelper.Delegate (the view's own draw and opacity, behind the reveal);
// hands the library's actualDraw/actualIsOpaque on to the names the CircleRevealHelper copy calls.
package app.core;

import android.graphics.Canvas;

import com.google.android.material.circularreveal.CircularRevealHelper;

public interface Revealable extends CircularRevealHelper.Delegate {
  void drawContent(Canvas canvas);

  boolean isContentOpaque();

  @Override
  default void actualDraw(Canvas canvas) {
    drawContent(canvas);
  }

  @Override
  default boolean actualIsOpaque() {
    return isContentOpaque();
  }
}
