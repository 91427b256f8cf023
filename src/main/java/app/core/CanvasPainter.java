/*
 * Forwards shape drawing requests: drawShapeWithBounds measures a CornerSize against the given
 * bounds and passes the result to drawShape, which hands the shape and translation to the
 * deprecated drawShapeAt.
 */
package app.core;

import android.graphics.RectF;

public class CanvasPainter {
    public void drawShape(ShapeSpec shape, float translationX, float translationY,
                          float size) {
        drawShapeAt(translationX, translationY, shape);
    }

    public void drawShapeWithBounds(ShapeSpec shape, float translationX,
                                    float translationY, RectF bounds, CornerSize size) {
        drawShape(shape, translationX, translationY, size.measure(bounds));
    }

    @Deprecated
    public void drawShapeAt(float translationX, float translationY, ShapeSpec shapePath) {
    }
}
