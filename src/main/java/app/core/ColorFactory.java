package app.core;

public final class ColorFactory implements ColorFunction {
   @Override
   public ArgbColor hsvToColor(float hue, float saturation, float value) {
      return ArgbColor.of(255, ColorMath.mapToRange(0, 255, saturation, value, hue));
   }
}
