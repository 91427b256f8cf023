// Stands for Material's shape.MaterialShapeDrawable built from a shape appearance; the library's class.
package app.core;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public class StateWrapperBase extends MaterialShapeDrawable {
  public StateWrapperBase(ShapeAppearanceModel shapeAppearanceModel) {
    super(shapeAppearanceModel);
  }
}
