// Stands for Material's math.MathUtils under the names the circular reveal copies call; hands on to the library.
package app.core;

import com.google.android.material.math.MathUtils;

public final class MathUtils2 {
  private MathUtils2() {
  }

  public static boolean isAtLeast(float a, float b, float epsilon) {
    return MathUtils.geq(a, b, epsilon);
  }

  public static float distanceToFurthestCorner(float pointX, float pointY, float rectLeft, float rectTop,
      float rectRight, float rectBottom) {
    return MathUtils.distanceToFurthestCorner(pointX, pointY, rectLeft, rectTop, rectRight, rectBottom);
  }

  public static float lerp(float start, float stop, float amount) {
    return MathUtils.lerp(start, stop, amount);
  }
}
