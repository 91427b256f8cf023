// Stands for Material's shape.MaterialShapeDrawable (a drawable of a shape appearance, filled and stroked);
// the library's class, with setShapeAppearance for its setShapeAppearanceModel.
package app.core;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public class ShapedBackgroundDrawable extends MaterialShapeDrawable {
  public void setShapeAppearance(ShapeAppearanceModel shapeAppearanceModel) {
    setShapeAppearanceModel(shapeAppearanceModel);
  }
}
