/*
 * An immutable pair of ints, fixed at construction and exposed as a MenuItemHolder.
 */
package app.core;

public class Coordinates implements MenuItemHolder {
    public final int first;
    public final int second;

    public Coordinates(int i, int i2) {
        this.first = i;
        this.second = i2;
    }

    public int getFirst() {
        return this.first;
    }

    public int getSecond() {
        return this.second;
    }
}
