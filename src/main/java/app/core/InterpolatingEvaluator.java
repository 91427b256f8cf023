/*
 * TypeEvaluator that animates a RevealInfo by interpolating its centre coordinates and radius with
 * MathUtils2.lerp.
 */
package app.core;

import android.animation.TypeEvaluator;

import app.core.RevealInfo;

public class InterpolatingEvaluator implements TypeEvaluator<RevealInfo> {
   public static final TypeEvaluator<RevealInfo> INSTANCE = new InterpolatingEvaluator();
   /**
    * One RevealInfo is reused for every call, and INSTANCE shares it across all users. Callers
    * must copy the returned value if they keep it past the next evaluate.
    */
   public final RevealInfo result = new RevealInfo();

   @Override
   public RevealInfo evaluate(float fraction, RevealInfo startValue, RevealInfo endValue) {
      float first = MathUtils2.lerp(startValue.centerX, endValue.centerX, fraction);
      float second = MathUtils2.lerp(startValue.centerY, endValue.centerY, fraction);
      float third = MathUtils2.lerp(startValue.radius, endValue.radius, fraction);
      this.result.set(first, second, third);
      return this.result;
   }
}
