/*
 * RangeCalculator for a MatrixTransition that passes null as the superclass's second argument and
 * always reports a start offset of zero.
 */
package app.core;

public class ZeroRangeCalculator extends RangeCalculator {

    public final MatrixTransition source;

    public ZeroRangeCalculator(MatrixTransition source) {
        super(source, null);
        this.source = source;
    }

    @Override
    public float getStartOffset() {
        return 0;
    }

}
