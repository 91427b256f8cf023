// Stands for Material's color.MaterialColors (theme color lookup and alpha layering) under the names the
// Material widget copies call; hands on to the library.
package app.core;

import android.view.View;

import com.google.android.material.color.MaterialColors;

public final class ColorResolver {
  private ColorResolver() {
  }

  public static int resolveColor(View view, int colorAttributeResId) {
    return MaterialColors.getColor(view, colorAttributeResId);
  }

  public static int getColor(View view, int colorAttributeResId) {
    return MaterialColors.getColor(view, colorAttributeResId);
  }

  public static int blendColor(int backgroundColor, int overlayColor, float overlayAlpha) {
    return MaterialColors.layer(backgroundColor, overlayColor, overlayAlpha);
  }

  public static int blend(int backgroundColor, int overlayColor, float overlayAlpha) {
    return MaterialColors.layer(backgroundColor, overlayColor, overlayAlpha);
  }

  public static int blendColors(int backgroundColor, int overlayColor, float overlayAlpha) {
    return MaterialColors.layer(backgroundColor, overlayColor, overlayAlpha);
  }

  public static int layer(int backgroundColor, int overlayColor, float overlayAlpha) {
    return MaterialColors.layer(backgroundColor, overlayColor, overlayAlpha);
  }

  public static int layer(View view, int backgroundColorAttributeResId, int overlayColorAttributeResId,
      float overlayAlpha) {
    return MaterialColors.layer(view, backgroundColorAttributeResId, overlayColorAttributeResId, overlayAlpha);
  }
}
