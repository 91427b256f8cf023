package app.core;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;
/**
 * Immutable box spanned by four points on a layout, together with its cached bounds. A missing pair of points is
 * filled in from the opposite pair.
 */
public final class LineRange {
    public final BitMatrix layout;
    public final FloatPoint topStart;
    public final FloatPoint topEnd;
    public final FloatPoint bottomStart;
    public final FloatPoint bottomEnd;
    public final int minX;
    public final int maxX;
    public final int minY;
    public final int maxY;

    public LineRange(BitMatrix layout, FloatPoint topStart, FloatPoint topEnd, FloatPoint bottomStart,
                     FloatPoint bottomEnd) throws NotFoundException {

        boolean isMissingTop = topStart == null || topEnd == null;
        boolean isMissingBottom = bottomStart == null || bottomEnd == null;
        if (isMissingTop && isMissingBottom) {
            throw NotFoundException.getNotFoundInstance();
        }
        if (isMissingTop) {
            topStart = new FloatPoint(0, bottomStart.getY());
            topEnd = new FloatPoint(0, bottomEnd.getY());
        } else if (isMissingBottom) {
            bottomStart = new FloatPoint(layout.getWidth() - 1, topStart.getY());
            bottomEnd = new FloatPoint(layout.getWidth() - 1, topEnd.getY());
        }

        this.layout = layout;
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomStart = bottomStart;
        this.bottomEnd = bottomEnd;
        this.minX = (int) Math.min(topStart.getX(), topEnd.getX());
        this.maxX = (int) Math.max(bottomStart.getX(), bottomEnd.getX());
        this.minY = (int) Math.min(topStart.getY(), bottomStart.getY());
        this.maxY = (int) Math.max(topEnd.getY(), bottomEnd.getY());
    }

    public LineRange(LineRange other) {
        this.layout = other.layout;
        this.topStart = other.topStart;
        this.topEnd = other.topEnd;
        this.bottomStart = other.bottomStart;
        this.bottomEnd = other.bottomEnd;
        this.minX = other.minX;
        this.maxX = other.maxX;
        this.minY = other.minY;
        this.maxY = other.maxY;
    }

    /**
     * Returns resulted range with union of both arg range
     */
    public static LineRange union(LineRange left, LineRange right) throws NotFoundException {
        if (left == null) {
            return right;
        }
        if (right == null) {
            return left;
        }
        return new LineRange(left.layout, left.topStart, left.topEnd, right.bottomStart, right.bottomEnd);
    }

    /**
     * Returns a new range whose start point is moved up by thresholdTop and whose end point is moved down by
     * thresholdBot, both clamped to the layout.
     *
     * @param thresholdTop offset by which the start point is moved up
     * @param thresholdBot offset by which the end point is moved down
     * @param right        moves the top points when true, the bottom points otherwise
     * @return a new LineRange
     * @throws NotFoundException thrown by the constructor when both point pairs are missing
     */
    public LineRange extend(int thresholdTop, int thresholdBot, boolean right) throws NotFoundException {
        FloatPoint bottomStart = this.bottomStart;
        FloatPoint topStart = this.topStart;
        FloatPoint topEnd = this.topEnd;
        FloatPoint bottomEnd = this.bottomEnd;

        if (thresholdTop > 0) {
            FloatPoint leadingP = right ? topStart : bottomStart;
            int newY = (int) leadingP.getY() - thresholdTop;
            if (newY < 0) {
                newY = 0;
            }
            FloatPoint point = new FloatPoint(leadingP.getX(), newY);
            if (right) {
                topStart = point;
            } else {
                bottomStart = point;
            }
        }

        if (thresholdBot > 0) {
            FloatPoint leadingP = right ? topEnd : bottomEnd;
            int newY = (int) leadingP.getY() + thresholdBot;
            if (newY >= layout.getHeight()) {
                newY = layout.getHeight() - 1;
            }
            FloatPoint point = new FloatPoint(leadingP.getX(), newY);
            if (right) {
                topEnd = point;
            } else {
                bottomEnd = point;
            }
        }

        return new LineRange(layout, topStart, topEnd, bottomStart, bottomEnd);
    }

    /**
     * @return The min X value of this line.
     */
    public int getMinX() {
        return minX;
    }

    /**
     * @return The max X value of this line.
     */
    public int getMaxX() {
        return maxX;
    }

    /**
     * @return The min Y value of this line.
     */
    public int getMinY() {
        return minY;
    }

    /**
     * @return The max Y value of this line.
     */
    public int getMaxY() {
        return maxY;
    }

    public FloatPoint getTopStart() {
        return topStart;
    }

    public FloatPoint getBottomStart() {
        return bottomStart;
    }

    public FloatPoint getTopEnd() {
        return topEnd;
    }

    public FloatPoint getBottomEnd() {
        return bottomEnd;
    }
}
