// Stands for Material's shape.CornerSize (a corner's size measured in the shape's bounds) under the name its
// copies give the measure; a CornerSize here is also the library's.
package app.core;

import android.graphics.RectF;

public interface CornerSize extends com.google.android.material.shape.CornerSize {
  float measure(RectF bounds);

  @Override
  default float getCornerSize(RectF bounds) {
    return measure(bounds);
  }
}
