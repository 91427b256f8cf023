/*
 * Describes an elliptical arc segment, kept as a bounding rectangle plus start and sweep angles,
 * and appends it to an android Path. The constructor fixes the bounds, and the static helpers set
 * the angles and read every field without exposing the private accessors. applyToPath moves the
 * path into local space with the inverse of the caller's matrix, adds the arc there, then maps the
 * whole path back. The inverse is written into renderMatrix, which comes from ShapePath.
 */
package app.core;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public class ArcShapePath extends ShapePath {
    /**
     * Shared by all instances and overwritten on each applyToPath call, so it holds bounds only
     * for the length of one call.
     */
    public static final RectF TEMP_BOUNDS = new RectF();
    /**
     * The fields are public but deprecated; this class reads and writes them through its private
     * accessors. Angles are in degrees, as Path.arcTo expects.
     */
    @Deprecated
    public float top;
    @Deprecated
    public float bottom;
    @Deprecated
    public float right;
    @Deprecated
    public float sweepAngle;
    @Deprecated
    public float left;
    @Deprecated
    public float startAngle;

    /**
     * The setters are private and the constructor sets only the bounds, so both angles stay 0
     * until these helpers are called.
     */
    public static void assignSweepAngle(ArcShapePath shape, float value) {
        shape.setSweepAngle(value);
    }

    public static void assignStartAngle(ArcShapePath shape, float value) {
        shape.setStartAngle(value);
    }

    public static float bottomOf(ArcShapePath shape) {
        return shape.getBottom();
    }

    public static float topOf(ArcShapePath shape) {
        return shape.getTop();
    }

    public static float leftOf(ArcShapePath shape) {
        return shape.getLeft();
    }

    public static float rightOf(ArcShapePath shape) {
        return shape.getRight();
    }

    public static float startAngleOf(ArcShapePath shape) {
        return shape.getStartAngle();
    }

    public static float sweepAngleOf(ArcShapePath shape) {
        return shape.getSweepAngle();
    }

    /**
     * Arguments follow RectF order, which is the order applyToPath copies them into TEMP_BOUNDS.
     */
    public ArcShapePath(float left, float top, float right, float bottom) {
        setLeft(left);
        setTop(top);
        setRight(right);
        setBottom(bottom);
    }

    @Override
    public void applyToPath(Matrix matrix, Path path) {
        Matrix transform = this.renderMatrix;
        // If matrix cannot be inverted, invert returns false and leaves renderMatrix as it was.
        matrix.invert(transform);
        path.transform(transform);
        TEMP_BOUNDS.set(getLeft(), getTop(), getRight(), getBottom());
        // With forceMoveTo false, the arc is joined to the path's current point by a line instead
        // of starting a new contour.
        path.arcTo(TEMP_BOUNDS, getStartAngle(), getSweepAngle(), false);
        // For example, with a scale of 2 the path is first halved, the arc is added at its stored
        // size, and then everything is doubled.
        path.transform(matrix);
    }

    private float getLeft() {
        return this.left;
    }

    private float getTop() {
        return this.top;
    }

    private float getRight() {
        return this.right;
    }

    private float getBottom() {
        return this.bottom;
    }

    private void setLeft(float left) {
        this.left = left;
    }

    private void setTop(float top) {
        this.top = top;
    }

    private void setRight(float right) {
        this.right = right;
    }

    private void setBottom(float bottom) {
        this.bottom = bottom;
    }

    private float getStartAngle() {
        return this.startAngle;
    }

    private float getSweepAngle() {
        return this.sweepAngle;
    }

    private void setStartAngle(float startAngle) {
        this.startAngle = startAngle;
    }

    private void setSweepAngle(float sweepAngle) {
        this.sweepAngle = sweepAngle;
    }
}
