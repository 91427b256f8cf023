/*
 * A DrawOperation that groups child operations with a Matrix and a parent ShapeNode. Drawing
 * forwards to each child in list order, passing the same shadow drawer, int and canvas.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.List;

public class DrawableGroup extends DrawOperation {
    public final List mDrawables;
    public final Matrix mMatrix;
    public final ShapeNode mParent;

    public DrawableGroup(ShapeNode parent, List drawables, Matrix matrix) {
        this.mParent = parent;
        this.mDrawables = drawables;
        this.mMatrix = matrix;
    }

    @Override
    public void drawChildren(Matrix matrix, ShadowDrawer shadowDrawer, int i, Canvas canvas) {
        // Children are drawn with the group's own matrix, not the one passed in
        for (DrawOperation operation : (List<DrawOperation>) this.mDrawables) {
            operation.drawChildren(this.mMatrix, shadowDrawer, i, canvas);
        }
    }
}
