/*
 * Stores a shape operation and its flag in the owning renderer for each matrix callback, keeping
 * start and end results in separate arrays.
 */
package app.core;

import android.graphics.Matrix;

public class MatrixPointListener implements MatrixCallback {

    public final ShapeRenderer owner;

    public MatrixPointListener(ShapeRenderer owner) {
        this.owner = owner;
    }

    @Override
    public void onMatrixEnd(PathShape point, Matrix matrix, int index) {
        ShapeRenderer.getOperationFlags(owner).set(index, point.getFlag());
        ShapeRenderer.getEndOperations(owner)[index] = point.createOperation(matrix);
    }

    @Override
    public void onMatrixStart(PathShape point, Matrix matrix, int index) {
        // Start flags sit 4 slots above end flags in the shared flag set, so index 2 sets slot 2
        // on end and slot 6 on start.
        ShapeRenderer.getOperationFlags(owner).set(index + 4, point.getFlag());
        ShapeRenderer.getStartOperations(owner)[index] = point.createOperation(matrix);
    }
}
