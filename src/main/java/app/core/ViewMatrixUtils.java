package app.core;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class ViewMatrixUtils {

    public static final ThreadLocal<Matrix> matrixLocal = new ThreadLocal<>();
    // Temporary rectangle-of-float for use in view hierarchy calculations
    public static final ThreadLocal<RectF> rectFLocal = new ThreadLocal<>();

    /**
     * Translates a Rect in a view's coordinate system to an ancestor view's coordinate system.
     */
    public static void transformRectToAncestor(ViewGroup ancestor, View view, Rect rect) {
        Matrix m = matrixLocal.get();
        if (m == null) {
            m = new Matrix();
            matrixLocal.set(m);
        } else {
            m.reset();
        }

        transformMatrixToAncestor(ancestor, view, m);

        RectF rectF = rectFLocal.get();
        if (rectF == null) {
            rectF = new RectF();
            rectFLocal.set(rectF);
        }
        rectF.set(rect);
        m.mapRect(rectF);

        rect.set(
                (int) (rectF.left + 0.5f),
                (int) (rectF.top + 0.5f),
                (int) (rectF.right + 0.5f),
                (int) (rectF.bottom + 0.5f));
    }

    /**
     * Retrieves the transformation matrix from the {@code descendant} view to the {@code ancestor}
     * view.
     *
     * @param ancestor   ancestor of {@code descendant}.
     * @param descendant The descendant view to calculate the matrix from.
     * @param out        the matrix of which to apply the transformation
     */
    public static void transformMatrixToAncestor(ViewParent ancestor, View descendant, Matrix out) {
        // Transform point from the view coordinate system to the ancestor's coordinate system
        ViewParent parent = descendant.getParent();
        if (parent instanceof View && parent != ancestor) {
            View next = (View) parent;
            transformMatrixToAncestor(ancestor, next, out);
            out.preTranslate(-next.getScrollX(), -next.getScrollY());
        }
        out.preTranslate(descendant.getLeft(), descendant.getTop());
        if (!descendant.getMatrix().isIdentity()) {
            out.preConcat(descendant.getMatrix());
        }
    }

    public static void getDescendantRect(ViewGroup parent, View descendant, Rect out) {
        out.set(0, 0, descendant.getWidth(), descendant.getHeight());
        transformRectToAncestor(parent, descendant, out);
    }
}
