/*
 * Pairs a BaseRange start/stop span with its FinderPattern owner and a counter, starting at zero,
 * that callers raise through increment.
 */
package app.core;

import com.google.zxing.oned.rss.FinderPattern;
public final class BaseRangeItem extends BaseRange {

    public final FinderPattern owner;
    public int count;

    public BaseRangeItem(int start, int stop, FinderPattern owner) {
        super(start, stop);
        this.owner = owner;
    }

    public FinderPattern getOwner() {
        return owner;
    }

    public int getCount() {
        return count;
    }

    public void increment() {
        count++;
    }

}
