/*
 * Shape path segment that draws a straight line to a stored point given in the shape's local
 * coordinates. The static setters and getters give other code direct access to that point.
 */
package app.core;

import android.graphics.Matrix;
import android.graphics.Path;

public class PathPointShape extends ShapePath {

    public float pointX;
    public float pointY;

    @Override
    public void transformPath(Matrix matrix, Path shadowPath) {
        // The inherited inverseMatrix is reused as a buffer and overwritten on each call.
        Matrix invert = inverseMatrix;
        matrix.invert(invert);
        // The path is mapped into local space, extended to the point, then mapped back. This way
        // pointX and pointY are interpreted before the matrix is applied.
        shadowPath.transform(invert);
        shadowPath.lineTo(pointX, pointY);
        shadowPath.transform(matrix);
    }

    public static float setPointX(PathPointShape pathPointShape, float pointXParam) {
        pathPointShape.pointX = pointXParam;
        return pointXParam;
    }

    public static float setPointY(PathPointShape pathPointShape, float pointYParam) {
        pathPointShape.pointY = pointYParam;
        return pointYParam;
    }

    public static float getPointX(PathPointShape pathPointShape) {
        return pathPointShape.pointX;
    }

    public static float getPointY(PathPointShape pathPointShape) {
        return pathPointShape.pointY;
    }
}
