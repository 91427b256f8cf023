// Stands for Material's shape.CornerSize under the name the AdjustedCornerSize copy (OffsetEdgeSize) gives its
// measure; an EdgeSize is also the library's CornerSize.
package app.core;

import android.graphics.RectF;

public interface EdgeSize extends com.google.android.material.shape.CornerSize {
  float resolveSize(RectF bounds);

  @Override
  default float getCornerSize(RectF bounds) {
    return resolveSize(bounds);
  }
}
