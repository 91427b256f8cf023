/*
 * Immutable span whose end is precomputed as start plus length, one past the last position, so
 * start 3 and length 4 give end 7; leftEdge and topEdge are carried alongside unchanged. The
 * constructor takes leftEdge first and topEdge last, with start and length between.
 */
package app.core;

/**
 * A span given by its start and length, together with two further integer values.
 */
public final class IntSpan {

    public final int start;

    public final int end;

    public final int length;

    public final int leftEdge;

    public final int topEdge;

    public IntSpan(final int leftEdge, final int start, final int length, final int topEdge) {

        this.leftEdge = leftEdge;
        this.topEdge = topEdge;
        this.start = start;
        this.length=length;
        this.end = this.start + length;
    }

    public int getLeftEdge() {

        return this.leftEdge;
    }

    public int getTopEdge() {

        return this.topEdge;
    }

    public int getEnd() {

        return this.end;
    }


    public int getStart() {
        return this.start;
    }

    public int getLength() {
        return this.length;
    }
}
