package app.core;

import android.animation.TypeEvaluator;

import app.core.yk;

public class InterpolatingEvaluator implements TypeEvaluator<yk> {
   public static final TypeEvaluator<yk> INSTANCE = new InterpolatingEvaluator();
   public final yk result = new yk();

   @Override
   public yk evaluate(float fraction, yk startValue, yk endValue) {
      float first = MathUtils2.lerp(startValue.first, endValue.first, fraction);
      float second = MathUtils2.lerp(startValue.second, endValue.second, fraction);
      float third = MathUtils2.lerp(startValue.third, endValue.third, fraction);
      this.result.set(first, second, third);
      return this.result;
   }
}
