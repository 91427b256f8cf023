// Stands for Material's CircularRevealWidget.RevealInfo (a reveal circle's center and radius); the library's
// class, with isRadiusUnbounded for its isInvalid, and the blank circle that the reveal evaluator copy
// (InterpolatingEvaluator) fills in on each frame.
package app.core;

import com.google.android.material.circularreveal.CircularRevealWidget;

public class RevealInfo extends CircularRevealWidget.RevealInfo {
  public RevealInfo() {
    super(0f, 0f, 0f);
  }

  public RevealInfo(float centerX, float centerY, float radius) {
    super(centerX, centerY, radius);
  }

  public RevealInfo(CircularRevealWidget.RevealInfo other) {
    super(other);
  }

  public boolean isRadiusUnbounded() {
    return isInvalid();
  }
}
