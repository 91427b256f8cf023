/*
 * Turns any corner size that is not relative into a RelativeCornerSize: its pixel size for the
 * stored rect is divided by the rect's height. Relative sizes are returned unchanged.
 */
package app.core;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.RelativeCornerSize;

public final class AspectRatioScaler
  implements Transformer2
{
  public final RectF rect;

  public AspectRatioScaler(RectF rect)
  {
    this.rect = rect;
  }

  @Override
  public CornerSize transform(CornerSize shape)
  {
    if (!(shape instanceof RelativeCornerSize))
      return new RelativeCornerSize(shape.getCornerSize(rect) / rect.height());
    return shape;
  }
}
