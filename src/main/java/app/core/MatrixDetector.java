/*
 * Locates the four corner points of a dark region in a BitMatrix, starting from a square window
 * around a seed point. The constructor places the window, by default 10 pixels wide at the image
 * centre, and rejects it if it touches or crosses an edge. detect pushes the right, bottom, left
 * and top sides outward until each border line is free of black, searches inward from each window
 * corner along diagonals for the first black pixel, and passes the four hits to computeCorners.
 * Every failure throws NotFoundException.
 */
package app.core;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;
public final class MatrixDetector
{

    public static final int MIN_MODULES = 1;

    public static final int DEFAULT_MODULE_SIZE = 10;

    public final BitMatrix matrix;
    public final int width;
    public final int height;
    public final int left;
    public final int right;
    public final int top;
    public final int bottom;

    public MatrixDetector(BitMatrix image)
            throws NotFoundException {
        this(image, DEFAULT_MODULE_SIZE, image.getWidth() / 2, image.getHeight() / 2);
    }

    /**
     * The window runs from x - size/2 to x + size/2 on each axis. For example, the default size 10
     * on a 100x80 image gives left 45, right 55, top 35, bottom 45. A bottom equal to height or a
     * right equal to width is also rejected, because those indexes are outside the matrix.
     */
    public MatrixDetector(BitMatrix image, int size, int x, int y)
            throws NotFoundException {

        matrix = image;
        height = image.getHeight();
        width = image.getWidth();
        int halfsize = size / 2;

        left = x - halfsize;
        right = x + halfsize;
        top = y - halfsize;
        bottom = y + halfsize;

        if (top < 0 || left < 0 || bottom >= height || right >= width) {
            throw NotFoundException.getNotFoundInstance();
        }
    }

    public FloatPoint[] detect()
            throws NotFoundException {
        int left = this.left;
        int right = this.right;
        int top = this.top;
        int bottom = this.bottom;
        boolean notDone = true;

        boolean sizeExceeded = false;
        boolean aBlackPointFoundOnBorder = false;

        boolean atLeastOneBlackPointFoundOnRight = false;
        boolean atLeastOneBlackPointFoundOnBottom = false;
        boolean atLeastOneBlackPointFoundOnLeft = false;
        boolean atLeastOneBlackPointFoundOnTop = false;

        // A full round pushes all four sides; the outer loop repeats while any side moved because
        // of black pixels, since widening one side can bring new black pixels onto the others.
        while (notDone)
        {
            notDone = false;

            // Right
            aBlackPointFoundOnBorder = true;
            // A side keeps moving while its border line has black, and before its first black hit
            // it also keeps moving across white. It stops at the first all-white line after
            // touching black, and only moves caused by black set notDone.
            while ((aBlackPointFoundOnBorder || !atLeastOneBlackPointFoundOnRight)
                    && right < width) {
                aBlackPointFoundOnBorder = hasBlackOnLine(top, bottom, right, false);
                if (aBlackPointFoundOnBorder) {
                    right++;
                    atLeastOneBlackPointFoundOnRight = true;
                    notDone = true;
                } else if (!atLeastOneBlackPointFoundOnRight) {
                    right++;
                }
            }

            // Reaching the image edge on any side ends the whole search; sizeExceeded turns that
            // into NotFoundException after the loop.
            if (right >= width) {
                sizeExceeded = true;
                break;
            }

            // Bottom
            aBlackPointFoundOnBorder = true;
            while ((aBlackPointFoundOnBorder || !atLeastOneBlackPointFoundOnBottom)
                    && bottom < height) {
                aBlackPointFoundOnBorder = hasBlackOnLine(left, right, bottom, true);
                if (aBlackPointFoundOnBorder) {
                    bottom++;
                    atLeastOneBlackPointFoundOnBottom = true;
                    notDone = true;
                } else if (!atLeastOneBlackPointFoundOnBottom) {
                    bottom++;
                }
            }

            if (bottom >= height) {
                sizeExceeded = true;
                break;
            }

            // Left
            aBlackPointFoundOnBorder = true;
            while ((aBlackPointFoundOnBorder || !atLeastOneBlackPointFoundOnLeft)
                    && left >= 0) {
                aBlackPointFoundOnBorder = hasBlackOnLine(top, bottom, left, false);
                if (aBlackPointFoundOnBorder) {
                    left--;
                    atLeastOneBlackPointFoundOnLeft = true;
                    notDone = true;
                } else if (!atLeastOneBlackPointFoundOnLeft) {
                    left--;
                }
            }

            if (left < 0) {
                sizeExceeded = true;
                break;
            }

            // Top
            aBlackPointFoundOnBorder = true;
            while ((aBlackPointFoundOnBorder || !atLeastOneBlackPointFoundOnTop)
                    && top >= 0) {
                aBlackPointFoundOnBorder = hasBlackOnLine(left, right, top, true);
                if (aBlackPointFoundOnBorder) {
                    top--;
                    atLeastOneBlackPointFoundOnTop = true;
                    notDone = true;
                } else if (!atLeastOneBlackPointFoundOnTop) {
                    top--;
                }
            }
            if (top < 0) {
                sizeExceeded = true;
                break;
            }
        }

        if (sizeExceeded) {
            throw NotFoundException.getNotFoundInstance();
        }

        // The window width is the limit for all four diagonal searches, including the vertical
        // extent.
        int maxSize = right - left;
        FloatPoint topLeft = null;
        for (int i = 1; topLeft == null && i < maxSize; i++) {
            // Each step tests the diagonal from (left, bottom - i) to (left + i, bottom), so i = 1
            // starts next to that window corner and larger i moves inward; the first black pixel
            // found wins. The next three searches do the same from (left, top), (right, top) and
            // (right, bottom).
            topLeft = findPointOnLine(left, bottom-i, left + i, bottom);
        }
        if (topLeft == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        FloatPoint bottomLeft = null;
        for (int i = 1; bottomLeft == null && i < maxSize; i++) {
            bottomLeft = findPointOnLine(left, top + i, left + i, top);
        }
        if (bottomLeft == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        FloatPoint topRight = null;
        for (int i = 1; topRight == null && i < maxSize; i++) {
            topRight = findPointOnLine(right, top + i, right - i, top);
        }
        if (topRight == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        FloatPoint bottomRight = null;
        for (int i = 1; bottomRight == null && i < maxSize; i++) {
            bottomRight = findPointOnLine(right, bottom-i, right - i, bottom);
        }

        if (bottomRight == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        return computeCorners(topLeft, bottomLeft, topRight, bottomRight);
    }

    /**
     * Takes dist evenly spaced samples from the start toward the end, each rounded to a pixel, and
     * never samples the end point itself. It returns the first black pixel, or null. When the
     * rounded distance is 0, no samples are taken and the result is null.
     */
    private FloatPoint findPointOnLine(float startX, float startY, float endX,
            float endY) {
        int dist = GeometryUtils.roundHalfUp(GeometryUtils
                .distance(startX, startY, endX, endY));
        float xStep = (endX - startX) / dist;
        float yStep = (endY - startY) / dist;
        for (int i = 0; i < dist; i++) {
            int x = GeometryUtils.roundHalfUp(startX + i * xStep);
            int y = GeometryUtils.roundHalfUp(startY + i * yStep);
            if (matrix.get(x, y)) {
                return new FloatPoint(x, y);
            }
        }
        return null;
    }

    private FloatPoint[] computeCorners(FloatPoint topLeft, FloatPoint bottomLeft,
            FloatPoint topRight, FloatPoint bottomRight) {
        float brx = bottomRight.getX();
        float bry = bottomRight.getY();
        float tlx = topLeft.getX();
        float tly = topLeft.getY();
        float trx = topRight.getX();
        float try1 = topRight.getY();
        float blx = bottomLeft.getX();
        float bly = bottomLeft.getY();

        // The branch depends on whether the bottomRight hit lies left of the image's horizontal
        // centre. Both branches move each hit by one pixel on each axis and return them in the
        // order built from bottomLeft, topLeft, topRight, bottomRight. For example, with width 100
        // and brx 40, topLeftFinal is (blx - 1, bly + 1).
        if (brx < width / 2.0f) {

            FloatPoint topLeftFinal = new FloatPoint(blx - 1, bly + 1);
            FloatPoint topRightFinal = new FloatPoint(tlx + 1, tly + 1);
            FloatPoint bottomLeftFinal = new FloatPoint(trx - 1, try1 - 1);
            FloatPoint bottomRightFinal = new FloatPoint(brx + 1, bry - 1);

            return new FloatPoint[] { topLeftFinal, topRightFinal,
                    bottomLeftFinal, bottomRightFinal };
        } else {

            FloatPoint topLeftFinal = new FloatPoint(blx + 1, bly + 1);
            FloatPoint topRightFinal = new FloatPoint(tlx + 1, tly - 1);
            FloatPoint bottomLeftFinal = new FloatPoint(trx - 1, try1 + 1);
            FloatPoint bottomRightFinal = new FloatPoint(brx - 1, bry - 1);

            return new FloatPoint[] { topLeftFinal, topRightFinal,
                    bottomLeftFinal, bottomRightFinal };
        }
    }

    /**
     * Checks an inclusive range from start to end: along row position (varying x) when horizontal,
     * otherwise along column position (varying y). It stops at the first black pixel.
     */
    private boolean hasBlackOnLine(int start, int end, int position, boolean horizontal) {

        int i = start;

        if (horizontal) {
            while (i <= end) {
                if (matrix.get(i, position)) {
                    return true;
                }
                i++;

            }
        } else {
            while (i <= end) {
                if (matrix.get(position, i)) {
                    return true;
                }
                i++;
            }
        }

        return false;
    }
}
