// Stands for com.google.crypto.tink.subtle.Ed25519.CachedXYT (package-private in the library) as Curve25519 names
// it: a precomputed point held as (y + x, y - x, 2d * x * y), each as field limbs.
package app.core;

public class PrecomputedPoint {
    public final long[] yPlusX;
    public final long[] yMinusX;
    public final long[] t2d;

    public PrecomputedPoint(long[] yPlusX, long[] yMinusX, long[] t2d) {
        this.yPlusX = yPlusX;
        this.yMinusX = yMinusX;
        this.t2d = t2d;
    }
}
