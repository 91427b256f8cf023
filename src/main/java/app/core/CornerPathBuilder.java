/*
 * Builds a closed outline inside a rectangle from four corner shapes and four edge shapes taken
 * from a RenderContext, clockwise from top-right (index 0) to top-left (3). A first pass draws
 * each corner in its own frame and sets two matrices: one that rotates it by 90·(i+1) degrees and
 * moves it onto its rectangle corner, and one placed at that corner's mapped end for the edge that
 * follows. A second pass appends corner i, then edge i, which leads to corner i+1. Edges needing
 * clipping or touching a corner go into a separate path that is unioned in at the end.
 */
package app.core;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Build;

public class CornerPathBuilder {
    /**
     * Each corner's segments in local coordinates; the matching cornerTransforms entry maps them
     * into place.
     */
    public final SegmentPath[] corners = new SegmentPath[4];
    public final Matrix[] cornerTransforms = new Matrix[4];
    /**
     * Frame for edge i, anchored at the mapped end of corner i.
     */
    public final Matrix[] edgeTransforms = new Matrix[4];
    public final PointF tempPoint = new PointF();
    public final Path cornerPath = new Path();
    /**
     * Holds only the bounds rectangle, used to subtract from edges routed into cornerPath.
     */
    public final Path clipPath = new Path();
    public final SegmentPath edge = new SegmentPath();

    /**
     * Scratch arrays for mapPoints; many methods overwrite them, so a value in them lasts only
     * until the next mapping. With the other scratch fields, this lets an instance run one build
     * at a time.
     */
    public final float[] pointBuffer = new float[2];
    public final float[] pointBuffer2 = new float[2];

    public boolean clipEnabled = true;

    public CornerPathBuilder() {
        for (int i = 0; i < 4; i++) {
            corners[i] = new SegmentPath();
            cornerTransforms[i] = new Matrix();
            edgeTransforms[i] = new Matrix();
        }
    }

    /**
     * Same as buildPathWithEdges with no callback, so no per-corner or per-edge notifications are
     * sent.
     */
    public void buildPath(RenderContext canvas, float strokeWidth, RectF bounds, Path path) {
        buildPathWithEdges(canvas, strokeWidth, bounds, null, path);
    }

    public void buildPathWithEdges(RenderContext canvas, float strokeWidth, RectF bounds, MatrixCallback edgeCallback, Path dest) {
        // The paths are reused across calls, so leftover geometry from an earlier build must be
        // cleared first.
        dest.rewind();
        cornerPath.rewind();
        clipPath.rewind();

        clipPath.addRect(bounds, Path.Direction.CW);

        PathEntry pathEntry = new PathEntry(canvas, strokeWidth, bounds, edgeCallback, dest);
        // All four corners must be placed before any edge is built, because addEdgeCurve for index
        // i reads corner i+1's transform and start point.
        for (int i = 0; i < 4; i++) {
            addCorner(pathEntry, i);
            setCornerMatrix(i);
        }

        for (int i = 0; i < 4; i++) {
            addEdgeLine(pathEntry, i);
            addEdgeCurve(pathEntry, i);
        }

        // Path.op exists only from API 19, so below that cornerPath is not merged; the test in
        // addEdgeCurve also sends every edge straight to dest there, leaving cornerPath without
        // edges.
        dest.close();
        cornerPath.close();
        if (Build.VERSION.SDK_INT >= 19 && !cornerPath.isEmpty()) {
            dest.op(cornerPath, Path.Op.UNION);
       }
    }


    /**
     * Lets the corner treatment draw corner index into corners[index], then sets its transform.
     * Because of preRotate, the rotation is applied in local coordinates before the translation;
     * for index 0 the corner is rotated 90 degrees and moved to (right, top).
     */
    private void addCorner(PathEntry entry, int index) {
        CornerSize edgeTreatment = getEdgeTreatment(index, entry.canvas);
        CornerShape cornerTreatment = getCornerTreatment(index, entry.canvas);

        cornerTreatment.drawShapeWithBounds(corners[index], 90, entry.strokeWidth, entry.bounds, edgeTreatment);

        float angle = getCornerAngle(index);
        cornerTransforms[index].reset();
        setCornerPoint(index, entry.bounds, tempPoint);
        cornerTransforms[index].setTranslate(tempPoint.x, tempPoint.y);
        cornerTransforms[index].preRotate(angle);
    }

    /**
     * Maps the corner's end point into place and anchors the edge frame there, with the same
     * rotation as the corner, so edge i leaves corner i in that corner's orientation.
     */
    private void setCornerMatrix(int i) {
        pointBuffer[0] = corners[i].getEndX();
        pointBuffer[1] = corners[i].getEndY();
        cornerTransforms[i].mapPoints(pointBuffer);

        float angle = getCornerAngle(i);
        edgeTransforms[i].reset();
        edgeTransforms[i].setTranslate(pointBuffer[0], pointBuffer[1]);
        edgeTransforms[i].preRotate(angle);
    }

    /**
     * Appends corner index to the outline: index 0 opens the contour with moveTo at its mapped
     * start, later corners draw a line from the previous edge's end to their start, then the
     * corner's own segments follow and the callback gets onMatrixEnd.
     */
    private void addEdgeLine(PathEntry entry, int index) {
        pointBuffer[0] = corners[index].getStartX();
        pointBuffer[1] = corners[index].getStartY();
        cornerTransforms[index].mapPoints(pointBuffer);

        if (index == 0) {
            entry.path.moveTo(pointBuffer[0], pointBuffer[1]);
        } else {
            entry.path.lineTo(pointBuffer[0], pointBuffer[1]);
        }
        corners[index].applyToPath(cornerTransforms[index], entry.path);
        if (entry.fillStyle != null) {
            entry.fillStyle.onMatrixEnd(corners[index], cornerTransforms[index], index);
        }
    }

    /**
     * Builds edge index between the end of corner index and the start of the next corner; index 3
     * wraps to corner 0, closing the loop.
     */
    private void addEdgeCurve(PathEntry entry, int index) {
        int next = (index + 1) % 4;

        pointBuffer[0] = corners[index].getEndX();
        pointBuffer[1] = corners[index].getEndY();
        cornerTransforms[index].mapPoints(pointBuffer);

        pointBuffer2[0] = corners[next].getStartX();
        pointBuffer2[1] = corners[next].getStartY();
        cornerTransforms[next].mapPoints(pointBuffer2);

        // The edge length is the straight distance between the two mapped points, less 0.001 and
        // never below 0. For an end at (100, 10) and a next start at (100, 90), hypot gives 80 and
        // the length is 79.999.
        float length =
                Math.max(
                        (float)
                                Math.hypot(
                                        pointBuffer[0] - pointBuffer2[0], pointBuffer[1] - pointBuffer2[1])
                                - 0.001f,
                        0);
        float edgeDistance = getEdgeDistance(entry.bounds, index);

        // Starting the edge at its local origin makes it begin exactly where edgeTransforms[index]
        // is anchored.
        edge.reset(0, 0);
        EdgeShape edgeCurve = getEdgeCurve(index, entry.canvas);
        edgeCurve.buildEdgePath(length, edgeDistance, entry.strokeWidth, edge);

        // A separate path is built for the overlap tests because hasIntersection changes the path
        // it is given.
        Path curPath = new Path();
        edge.applyToPath(edgeTransforms[index], curPath);

        // && binds tighter than ||, so the edge goes straight into the outline when clipping is
        // off, below API 19, or when it needs no clipping and overlaps neither neighbouring
        // corner; the intersection tests only run when requiresClipping is false. Otherwise the
        // edge becomes its own subpath in cornerPath, starting with moveTo at its mapped start,
        // and reaches the result through the union in buildPathWithEdges.
        if (!clipEnabled
          || Build.VERSION.SDK_INT < 19
          || !edgeCurve.requiresClipping()
          && !hasIntersection(curPath, index)
          && !hasIntersection(curPath, next)) {
            edge.applyToPath(edgeTransforms[index], entry.path);
        } else {
            curPath.op(curPath, clipPath, Path.Op.DIFFERENCE);

            pointBuffer[0] = edge.getStartX();
            pointBuffer[1] = edge.getStartY();
            edgeTransforms[index].mapPoints(pointBuffer);
            cornerPath.moveTo(pointBuffer[0], pointBuffer[1]);
            edge.applyToPath(edgeTransforms[index], cornerPath);
        }

        if (entry.fillStyle != null) {
            entry.fillStyle.onMatrixStart(edge, edgeTransforms[index], index);
        }
    }

    /**
     * Draws the corner in place and replaces curPath with its intersection with that corner, so
     * the caller's path holds the overlap afterwards; returns true when the overlap's bounds are
     * not empty.
     */
    private boolean hasIntersection(Path curPath, int index) {
        Path cornerPath = new Path();
        corners[index].applyToPath(cornerTransforms[index], cornerPath);
        RectF testRect = new RectF();
        curPath.computeBounds(testRect, true);
        cornerPath.computeBounds(testRect, true);
        curPath.op(cornerPath, Path.Op.INTERSECT);
        curPath.computeBounds(testRect, true);
        return !testRect.isEmpty() || testRect.width() > 1 && testRect.height() > 1;
    }

    /**
     * Maps corner index's origin into place and measures how far it lies from the bounds' centre:
     * along x for indices 1 and 3, along y for 0 and 2. For bounds 0..200 by 0..100 and index 0
     * mapped to (200, 0), the result is |50 − 0| = 50.
     */
    private float getEdgeDistance(RectF bounds, int index) {
        pointBuffer[0] = corners[index].originX;
        pointBuffer[1] = corners[index].originY;
        cornerTransforms[index].mapPoints(pointBuffer);
        if (index == 1 || index == 3) {
            return Math.abs(bounds.centerX() - pointBuffer[0]);
        }
        return Math.abs(bounds.centerY() - pointBuffer[1]);
    }

    /**
     * Index order is clockwise from the top-right corner; any index outside 1 to 3 falls back to
     * top-right.
     */
    private CornerShape getCornerTreatment(int index, RenderContext canvas) {
        switch (index) {
            case 1:
                return canvas.getBottomRightCorner();
            case 2:
                return canvas.getBottomLeftCorner();
            case 3:
                return canvas.getTopLeftCorner();
            case 0:
            default:
                return canvas.getTopRightCorner();
        }
    }

    private CornerSize getEdgeTreatment(int index, RenderContext canvas) {
        switch (index) {
            case 1:
                return canvas.getBottomRightCornerSize();
            case 2:
                return canvas.getBottomLeftCornerSize();
            case 3:
                return canvas.getTopLeftCornerSize();
            case 0:
            default:
                return canvas.getTopRightCornerSize();
        }
    }

    /**
     * Edge i runs from corner i to corner i+1: right, bottom, left, then top; other indices fall
     * back to the right edge.
     */
    private EdgeShape getEdgeCurve(int index, RenderContext canvas) {
        switch (index) {
            case 1:
                return canvas.getBottomEdge();
            case 2:
                return canvas.getLeftEdge();
            case 3:
                return canvas.getTopEdge();
            case 0:
            default:
                return canvas.getRightEdge();
        }
    }

    private void setCornerPoint(int index, RectF bounds, PointF tempPoint) {
        switch (index) {
            case 1:
                tempPoint.set(bounds.right, bounds.bottom);
                break;
            case 2:
                tempPoint.set(bounds.left, bounds.bottom);
                break;
            case 3:
                tempPoint.set(bounds.left, bounds.top);
                break;
            case 0:
            default:
                tempPoint.set(bounds.right, bounds.top);
                break;
        }
    }

    public void setClipEnabled(boolean clipEnabled) {
        this.clipEnabled = clipEnabled;
    }

    /**
     * Gives 90, 180, 270 and 360 degrees for indices 0 to 3; 360 is the same as no rotation.
     */
    private float getCornerAngle(int index) {
        return 90 * (index + 1);
    }

}
