// Stands for Material's shape.ShapePath.PathOperation (one step of a shape's path), the base that its copies
// extend (ArcShapePath = PathArcOperation, PathPointShape = PathLineOperation); the library's class, with the
// names the copies give its matrix (renderMatrix, inverseMatrix) and its applyToPath (transformPath). Each copy
// overrides one of the two methods; each default hands one name on to the other.
package app.core;

import android.graphics.Matrix;
import android.graphics.Path;

public abstract class ShapePath extends com.google.android.material.shape.ShapePath.PathOperation {
  protected final Matrix renderMatrix = matrix;

  protected final Matrix inverseMatrix = matrix;

  @Override
  public void applyToPath(Matrix transform, Path path) {
    transformPath(transform, path);
  }

  public void transformPath(Matrix transform, Path path) {
    applyToPath(transform, path);
  }
}
