/*
 * Holds a BitMatrix and an array of FloatPoint values in final fields, and the getters return both
 * as they are. The array is not copied, so callers share it.
 */
package app.core;

import com.google.zxing.common.BitMatrix;
public class KeyAndParameters {
    public final BitMatrix key;
    public final FloatPoint[] parameters;

    public KeyAndParameters(BitMatrix key, FloatPoint[] parameters) {
        this.key = key;
        this.parameters = parameters;
    }

    public final BitMatrix getKey() {
        return key;
    }

    public final FloatPoint[] getParameters() {
        return parameters;
    }
}
