/*
 * An immutable rectangle of four int edges plus an int flags value, readable either through the
 * public final fields or through the matching getters.
 */
package app.core;

public final class Bounds {

    /**
     * These are candidate flags values; the constructor stores flags without checking it against
     * them.
     */
    public static final int TYPE_HORIZONTAL = 1;
    public static final int TYPE_VERTICAL = 2;

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final int flags;

    public Bounds(int left, int top, int right, int bottom, int flags) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.flags = flags;
    }

    public int getLeft() {
        return this.left;
    }

    public int getTop() {
        return this.top;
    }

    public int getRight() {
        return this.right;
    }

    public int getBottom() {
        return this.bottom;
    }

    public int getFlags() {
        return this.flags;
    }
}
