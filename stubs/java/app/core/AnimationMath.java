// Interpolation over part of an animation (as Material's transition utilities do): the start value before
// startFraction, the end value after endFraction, and a straight line between them (in floats, and in ints for
// the fade evaluator copies' alphas).
package app.core;

public final class AnimationMath {
  private AnimationMath() {
  }

  public static float lerp(float startValue, float endValue, float startFraction, float endFraction,
      float fraction) {
    if (fraction < startFraction) {
      return startValue;
    }
    if (fraction > endFraction) {
      return endValue;
    }
    return startValue + (endValue - startValue) * ((fraction - startFraction) / (endFraction - startFraction));
  }

  public static int lerp(int startValue, int endValue, float startFraction, float endFraction, float fraction) {
    return (int) lerp((float) startValue, (float) endValue, startFraction, endFraction, fraction);
  }
}
