// Stands for Material's internal ViewUtils.getParentAbsoluteElevation (the summed elevation of a view's
// parents); hands on to the library.
package app.core;

import android.view.View;

import com.google.android.material.internal.ViewUtils;

public final class ShadowHelper {
  private ShadowHelper() {
  }

  public static float getShadowElevation(View view) {
    return ViewUtils.getParentAbsoluteElevation(view);
  }
}
