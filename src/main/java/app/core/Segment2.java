/*
 * Abstract segment linked to a parent segment. slice and sliceCopy create RangeSegment and
 * ByteRunSegment children whose parent is this segment; EMPTY is a zero-length RangeSegment with
 * no parent, created once at class load.
 */
package app.core;

import com.google.zxing.common.BitArray;
public abstract class Segment2 {

    public static final Segment2 EMPTY;
    public final Segment2 parent;

    public Segment2(final Segment2 parent) {
        this.parent = parent;
    }

    public abstract void write(final BitArray buffer, final byte[] data);

    public final Segment2 getParent() {
        return parent;
    }

    public final Segment2 slice(final int start, final int count) {
        return new RangeSegment(this, start, count);
    }

    public final Segment2 sliceCopy(final int start, final int count) {
        return new ByteRunSegment(this, start, count);
    }

    static {
        EMPTY = new RangeSegment(null, 0, 0);
    }
}
