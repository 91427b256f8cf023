// Stands for Material's shape.MaterialShapeDrawable as the BadgeDrawable copy's background; the library's class,
// with setCornerRadius for its setCornerSize.
package app.core;

import com.google.android.material.shape.MaterialShapeDrawable;

public class BadgeShape extends MaterialShapeDrawable {
  public void setCornerRadius(float cornerSize) {
    setCornerSize(cornerSize);
  }
}
