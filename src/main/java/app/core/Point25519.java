package app.core;

import java.util.Arrays;

/**
 * Point in projective X:Y:Z coordinates, each coordinate held as ten field limbs.
 */
public class Point25519 {
    public final long[] X;
    public final long[] Y;
    public final long[] Z;

    public Point25519() {
        this(new long[10], new long[10], new long[10]);
    }

    public Point25519(long[] x, long[] y, long[] z) {
        X = x;
        Y = y;
        Z = z;
    }

    /** Creates a clone of {@code p}. */
    public Point25519(Point25519 p) {
        X = Arrays.copyOf(p.X, 10);
        Y = Arrays.copyOf(p.Y, 10);
        Z = Arrays.copyOf(p.Z, 10);
    }

    /** Converts a partially computed point into X:Y:Z coordinates. */
    public Point25519(PartialPoint p1p1) {
        this();
        fromPartial(this, p1p1);
    }

    public static Point25519 fromPartial(Point25519 r, PartialPoint p1p1) {
        LimbConverter.multiply(r.X, p1p1.xyz.X, p1p1.t);
        LimbConverter.multiply(r.Y, p1p1.xyz.Y, p1p1.xyz.Z);
        LimbConverter.multiply(r.Z, p1p1.xyz.Z, p1p1.t);
        return r;
    }

    public byte[] encode() {
        long[] tm = new long[10];
        long[] x = new long[10];
        long[] y = new long[10];

        // Z^-1
        LimbConverter.invert(tm, Z);
        // x: X * Z^-1 = x
        LimbConverter.multiply(x, X, tm);

        // y: Y * Z^-1 = y
        LimbConverter.multiply(y, Y, tm);
        byte[] s = LimbConverter.toBytes(y);
        // the lowest bit of x goes into the top bit of the last byte
        s[31] = (byte) (X25519Utils.lowestBit(x) << 7 ^ s[31]);
        return s;
    }

    /**
     * Verifies that this point is on the curve: (y² − x²)·z² = z⁴ + d·x²·y².
     */
    public boolean isValid() {
        // xx
        long[] xx = new long[10];
        LimbConverter.square(xx, X);

        // yy
        long[] yy = new long[10];
        LimbConverter.square(yy, Y);

        // zz
        long[] zz = new long[10];
        LimbConverter.square(zz, Z);

        // zzzz
        long[] zzzz = new long[10];
        LimbConverter.square(zzzz, zz);

        // A = yy − xx
        long[] A = new long[10];
        LimbConverter.subtract(A, yy, xx);

        // E = A*zz
        LimbConverter.multiply(A, A, zz);

        // F = xx*yy
        long[] F = new long[10];
        LimbConverter.multiply(F, xx, yy);

        // F = D*F
        LimbConverter.multiply(F, F, Curve25519.dLimbs);

        // F = F + zzzz
        LimbConverter.add(F, zzzz);
        byte[] E = LimbConverter.toBytes(A);
        byte[] G = LimbConverter.toBytes(F);
        boolean check = ByteArrays.constantTimeEquals(E, G);
        return check;
    }
}
