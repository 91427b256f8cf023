// Stands for Material's badge.BadgeUtils under the names the BadgeDrawable copy reads; hands on to the library.
package app.core;

import android.graphics.Rect;

import com.google.android.material.badge.BadgeUtils;

public final class BadgeBoundsHelper {
  private BadgeBoundsHelper() {
  }

  public static final boolean OFFSET_IN_PARENT = BadgeUtils.USE_COMPAT_PARENT;

  public static void updateBounds(Rect rect, float centerX, float centerY, float halfWidth, float halfHeight) {
    BadgeUtils.updateBadgeBounds(rect, centerX, centerY, halfWidth, halfHeight);
  }
}
