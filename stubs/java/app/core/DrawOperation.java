// Stands for Material's shape.ShapePath.ShadowCompatOperation, which the library keeps package-private: one
// step of a shape's compat shadow, drawn with a transform by the ShadowRenderer copy (ShadowDrawer).
package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class DrawOperation {
  public abstract void drawChildren(Matrix transform, ShadowDrawer shadowDrawer, int shadowElevation, Canvas canvas);
}
