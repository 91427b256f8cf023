/*
 * Callbacks for start and end, each receiving a ShapeNode, Matrix and int.
 */
package app.core;

import android.graphics.Matrix;

public interface MatrixCallback {
    void onMatrixEnd(ShapeNode node, Matrix matrix, int i);

    void onMatrixStart(ShapeNode node, Matrix matrix, int i);
}
