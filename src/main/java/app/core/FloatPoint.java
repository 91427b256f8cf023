/*
 * Holds an immutable two-dimensional point with float coordinates, plus static helpers that work
 * on arrays of such points. sortTriangle measures the three sides with distance, which delegates
 * to GeometryUtils, then uses crossProduct to fix the winding, and rewrites the caller's array in
 * place. equals compares both coordinates with ==, and toString joins a built prefix with the two
 * coordinates.
 */
package app.core;

public class FloatPoint {
    public final float xCoord;
    public final float yCoord;

    public FloatPoint(float x, float y) {
        this.xCoord = x;
        this.yCoord = y;
    }

    public final float getX() {
        return this.xCoord;
    }

    public final float getY() {
        return this.yCoord;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof FloatPoint)) {
            return false;
        } else {
            FloatPoint point = (FloatPoint) other;
            // Primitive == means a NaN coordinate never equals anything, including the same point.
            return this.xCoord == point.xCoord && this.yCoord == point.yCoord;
        }
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.xCoord) * 31 + Float.floatToIntBits(this.yCoord);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // The key comes from PointTextKey.get(), so the prefix text depends on that call's value.
        short key = (short) (PointTextKey.get() ^ 0x7924);
        int[] data = new int["\\".length()];
        CharCursor cursor = new CharCursor("\\");
        int index = 0;

        // decode the obfuscated prefix
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CharDecoder decoder = CharDecoder.of(c);
            data[index] = decoder.charFor(decoder.codeOf(c) - (key + key + index));
            index++;
        }

        // The result is the prefix, then x, a comma, y and a closing parenthesis; for x 1.5 and y
        // 2.0 the tail reads 1.5,2.0).
        return builder.append(new String(data, 0, index))
                .append(this.xCoord)
                .append(',')
                .append(this.yCoord)
                .append(')')
                .toString();
    }

    /**
     * Reorders three points so that the middle entry is the vertex opposite the longest side,
     * with the other two in a fixed winding order.
     */
    public static void sortTriangle(FloatPoint[] points) {
        // Needs at least three non-null entries; only indexes 0 to 2 are read or written.
        float d01 = distance(points[0], points[1]);
        float d12 = distance(points[1], points[2]);
        float d02 = distance(points[0], points[2]);
        FloatPoint corner = null;
        FloatPoint first = null;
        FloatPoint second = null;
        // Ties go to the earlier branch, so with three equal sides points[0] becomes the corner.
        // Example: (0,0), (4,0), (0,3) give d01 4, d12 5, d02 3, so d12 wins and the corner is
        // (0,0).
        if (d12 >= d01 && d12 >= d02) {
            corner = points[0];
            first = points[1];
            second = points[2];
        } else if (d02 >= d12 && d02 >= d01) {
            corner = points[1];
            first = points[0];
            second = points[2];
        } else {
            corner = points[2];
            first = points[0];
            second = points[1];
        }

        // Continuing the example, first (4,0) and second (0,3) about (0,0) give 0*0 - 3*4 = -12,
        // so they swap and the array ends as (0,3), (0,0), (4,0).
        if (crossProduct(first, corner, second) < 0.0F) {
            FloatPoint temp = first;
            first = second;
            second = temp;
        }

        points[0] = first;
        points[1] = corner;
        points[2] = second;
    }

    public static float distance(FloatPoint a, FloatPoint b) {
        return GeometryUtils.distance(a.xCoord, a.yCoord, b.xCoord, b.yCoord);
    }

    /**
     * Returns the z part of (b - origin) cross (a - origin); a negative value makes sortTriangle
     * swap its outer points, and zero means the three points are collinear.
     */
    public static float crossProduct(FloatPoint a, FloatPoint origin, FloatPoint b) {
        float originX = origin.xCoord;
        float originY = origin.yCoord;
        return (b.xCoord - originX) * (a.yCoord - originY) - (b.yCoord - originY) * (a.xCoord - originX);
    }
}
