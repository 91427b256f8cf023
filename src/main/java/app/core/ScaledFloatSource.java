/*
 * Float source whose getValue reads the MatrixTransition's value field afresh on every call.
 */
package app.core;

public class ScaledFloatSource extends FloatSource {

    public final MatrixTransition source;

    public ScaledFloatSource(MatrixTransition pSource) {
        super(pSource, null);
        source = pSource;
    }

    @Override
    public float getValue() {
        return source.value;
    }
}
