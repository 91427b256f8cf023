/*
 * Implements FadeEvaluator. interpolate returns FadeResult.of with 255 and an AnimationMath.lerp
 * between 0 and 255, given saturation, value and hue in that order.
 */
package app.core;

public final class ColorFactory implements FadeEvaluator {
   @Override
   public FadeResult interpolate(float hue, float saturation, float value) {
      return FadeResult.of(255, AnimationMath.lerp(0, 255, saturation, value, hue));
   }
}
