// Stands for Material's shape.EdgeTreatment (how a shape's edge is drawn; CornerShape is the bottom app bar's
// top edge copy); the library's class, with buildEdgePath for its getEdgePath(length, center, interpolation,
// shapePath).
package app.core;

import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapePath;

public class EdgeOutline extends EdgeTreatment {
  public void buildEdgePath(float length, float center, float interpolation, ShapePath shapePath) {
    super.getEdgePath(length, center, interpolation, shapePath);
  }

  @Override
  public void getEdgePath(float length, float center, float interpolation, ShapePath shapePath) {
    buildEdgePath(length, center, interpolation, shapePath);
  }
}
