// Stands for Material's circularreveal.CircularRevealWidget, under the names its copies give its members
// (ShapeLinearLayout implements one set, the reveal animators and properties call another): each default
// hands one name on to the other. It does not extend the library's interface, whose nested RevealInfo would
// hide app.core.RevealInfo in the implementing copies.
package app.core;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public interface ProgressTarget extends Revealable {
  void startCache();

  void stopCache();

  RevealInfo getShapeAppearanceModel();

  void setShapeAppearanceModel(RevealInfo revealInfo);

  int getStrokeWidth();

  void setStrokeWidth(int color);

  Drawable getContentDrawable();

  void setContentDrawable(Drawable drawable);

  void drawSuper(Canvas canvas);

  boolean isOpaqueSuper();

  default void onAnimationStarted() {
    startCache();
  }

  default void onAnimationEnded() {
    stopCache();
  }

  default RevealInfo getRevealInfo() {
    return getShapeAppearanceModel();
  }

  default int getProgressValue() {
    return getStrokeWidth();
  }

  default void setProgressValue(int color) {
    setStrokeWidth(color);
  }

  @Override
  default void drawContent(Canvas canvas) {
    drawSuper(canvas);
  }

  @Override
  default boolean isContentOpaque() {
    return isOpaqueSuper();
  }
}
