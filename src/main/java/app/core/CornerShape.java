/*
 * Traces one edge of a Material ShapePath as a straight line along y 0 to x1, optionally cut by a
 * notch centred at y1 plus offsetY. The notch is two shoulder arcs of radius glow*height around a
 * larger central arc, and glow blends it from flat at 0 to full size at 1.
 */
package app.core;

import com.google.android.material.shape.ShapePath;

public class CornerShape extends EdgeOutline implements Cloneable {

    public static final int ANGLE_270 = 270;

    public static final int ANGLE_180 = 180;

    public static final int ANGLE_90 = 90;

    public static final int ANGLE_180_ALT = 180;

    public float tailLength;

    public float radius;

    public float offsetY;

    public float originX;

    public float height;

    public CornerShape(float originX, float height, float radius) {

        this.originX = originX;

        this.height = height;

        setRadius(radius);

        // tailLength starts at 0, so the edge stays a straight line until setTailLength gives it a
        // non-zero value.
        this.offsetY =0;
    }

    @Override
    public void buildEdgePath(final float x1, final float y1, final float glow, final ShapePath p) {

        float tailLength=this.tailLength;

        if (tailLength==0) {

            p.lineTo(x1, 0);

            return;
        }

        float corner=(originX*2+tailLength)/2f;

        float interpolatedOrigin=glow * height;

        final float yc=y1+ offsetY;

        // At glow 0 this equals corner, so the check below draws a straight line; the check also
        // keeps r2 below r1 so the square root stays real.
        float interpolatedTail=radius*glow+(1-glow)*corner;

        // make sure we can turn corner

        if (interpolatedTail/corner>=1) {

            p.lineTo(x1, 0);

            return;
        }

        final float r1=corner+interpolatedOrigin;
        final float r2=interpolatedTail+interpolatedOrigin;

        // Example: originX 10, tailLength 20, height 4, radius 12 and glow 1 give corner 20, r1
        // 24, r2 16, d about 17.9, arc1 about 48.2 and arc2 about 41.8 degrees.
        final float d=(float) Math.sqrt(r1*r1-r2*r2);

        final float mainSquareCoord=yc-d;

        final float mainSquareCoordOther=yc+d;

        final float arc1=(float) Math.toDegrees(Math.atan(d/r2));

        final float arc2=90-arc1;

        p.lineTo(mainSquareCoord, 0);

        final float arcHeight=interpolatedOrigin*2;

        p.addArc(mainSquareCoord-interpolatedOrigin, 0, mainSquareCoord+interpolatedOrigin, arcHeight, 270, arc1);
        // The central arc's sweep, arc2*2-180, is negative (about -96.4 in the example above), so
        // it runs opposite to the two shoulder arcs.
        p.addArc(yc-corner, -corner-interpolatedTail, yc+corner, corner-interpolatedTail, 180-arc2, arc2*2-180);
        p.addArc(mainSquareCoordOther-interpolatedOrigin, 0, mainSquareCoordOther+interpolatedOrigin, arcHeight, 270-arc1, arc1);

        p.lineTo(x1, 0);
    }

    public float getTailLength() {

        return tailLength;
    }

    public void setTailLength(float tailLength) {
        this.tailLength = tailLength;
    }

    public void setOffsetY(float offsetY) {
        this.offsetY = offsetY;
    }

    public float getOffsetY() {
        return offsetY;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float interpolatedOrigin) {

        // Negative values throw IllegalArgumentException before the field changes; zero is
        // accepted.
        if (interpolatedOrigin <0) {

            short shift = (short) (KeySeed.seed() ^ 0x5d32);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CharCodec codec = CharCodec.forChar(c);
                codes[count] = codec.fromCode(codec.toCode(c) - (shift + shift + count));
                count++;
            }
            throw new IllegalArgumentException(new String(codes, 0, count));
        }

        this.radius = interpolatedOrigin;
    }

    public float getOriginX() {
        return originX;
    }

    public void setOriginX(float originX) {
        this.originX = originX;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }
}
