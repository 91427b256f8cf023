// Stands for com.google.crypto.tink.subtle.Ed25519.PartialXYZT (package-private in the library) as Point25519 names
// it: a point in the completed form ((X:Z), (Y:T)), the projective part and T held as field limbs.
package app.core;

public class PartialPoint {
    public final Point25519 xyz;
    public final long[] t;

    public PartialPoint() {
        this(new Point25519(), new long[10]);
    }

    public PartialPoint(Point25519 xyz, long[] t) {
        this.xyz = xyz;
        this.t = t;
    }
}
