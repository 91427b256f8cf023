package app.core;

import android.graphics.RectF;

public final class AspectRatioScaler
  implements Transformer2
{
  public final RectF rect;

  public AspectRatioScaler(RectF rect)
  {
    this.rect = rect;
  }

  @Override
  public Shape transform(Shape shape)
  {
    if (!(shape instanceof ScaledShape))
      return new ScaledShape(shape.measure(rect) / rect.height());
    return shape;
  }
}
