// Stands for Material's internal ThemeEnforcement.obtainStyledAttributes (styled attributes read after checking
// the theme) under the names the tinted widget copies call, and its checkMaterialTheme (checkTheme); hands on to
// the library.
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.internal.ThemeEnforcement;

public final class AttributeReader {
  private AttributeReader() {
  }

  public static TypedArray obtainStyledAttributes(Context context, AttributeSet set, int[] attrs,
      int defStyleAttr, int defStyleRes) {
    return ThemeEnforcement.obtainStyledAttributes(context, set, attrs, defStyleAttr, defStyleRes);
  }

  public static TypedArray obtainAttributes(Context context, AttributeSet set, int[] attrs, int defStyleAttr,
      int defStyleRes) {
    return ThemeEnforcement.obtainStyledAttributes(context, set, attrs, defStyleAttr, defStyleRes);
  }

  public static TypedArray obtainStyled(Context context, AttributeSet set, int[] attrs, int defStyleAttr,
      int defStyleRes) {
    return ThemeEnforcement.obtainStyledAttributes(context, set, attrs, defStyleAttr, defStyleRes);
  }

  public static void checkTheme(Context context) {
    ThemeEnforcement.checkMaterialTheme(context);
  }
}
