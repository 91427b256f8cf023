package app.core;

import java.math.BigInteger;

public final class Curve25519 {
    // The prime for the finite field GF(p) where p = 2^255 - 19
    public static final BigInteger P = BigInteger.valueOf(2).pow(255).subtract(BigInteger.valueOf(19));

    // The twisted Edwards curve constant d = -121665/121666 mod p
    public static final BigInteger D = BigInteger.valueOf(-121665).multiply(BigInteger.valueOf(121666).modInverse(P)).mod(P);

    // sqrt(-1) mod p, computed as 2^((p-1)/4) mod p; used when recovering x from y
    public static final BigInteger SQRT_M1 = BigInteger.valueOf(2).modPow(P.subtract(BigInteger.ONE).divide(BigInteger.valueOf(4)), P);

    // The long array representation of the curve constant d
    public static final long[] dLimbs = LimbConverter.toLimbs(toLittleEndian(D));

    //The curve constant d2 = 2d mod p
    public static final BigInteger D2 = BigInteger.valueOf(2).multiply(D).mod(P);

    // The sqrt(-1) mod p
    public static final long[] sqrtM1Limbs = LimbConverter.toLimbs(toLittleEndian(SQRT_M1));

    // The long array representation of d2
    public static final long[] d2Limbs = LimbConverter.toLimbs(toLittleEndian(D2));

    // Multiples (j + 1) * 256^i * B of the base point B, stored as (y + x, y - x, 2d * x * y)
    public static final PrecomputedPoint[][] basePrecomp = new PrecomputedPoint[32][8];

    // Odd multiples (2i + 1) * B of the base point B
    public static final PrecomputedPoint[] basePoints = new PrecomputedPoint[8];

    static {
        RsaPrimes basePoint = new RsaPrimes();
        // Derive the y-coordinate of the basepoint: 4/5 mod p
        RsaPrimes.setQ(basePoint, BigInteger.valueOf(4).multiply(BigInteger.valueOf(5).modInverse(P)).mod(P));
        // Calculate the corresponding x-coordinate from y using the recoverX method
        RsaPrimes.setP(basePoint, recoverX(RsaPrimes.getQ(basePoint)));

        RsaPrimes bP = basePoint;
        for (int i = 0; i < 32; i++) {
            RsaPrimes bQ = bP;  // 256^i * B
            for (int j = 0; j < 8; j++) {
                basePrecomp[i][j] = toPrecomp(bQ);

                bQ = addPoints(bQ, bP);
            }

            for (int j = 0; j < 8; j++) {
                bP = addPoints(bP, bP);
            }
        }

        RsaPrimes B2 = addPoints(basePoint, basePoint);
        for (int i = 0; i < 8; i++) {
            basePoints[i] = toPrecomp(basePoint);
            basePoint = addPoints(basePoint, B2);
        }
    }

    // Recovers the x-coordinate from the y-coordinate on the curve equation.
    public static BigInteger recoverX(BigInteger y) {
        // Compute u = y^2 - 1 and v = d * y^2 + 1
        BigInteger u = y.pow(2).subtract(BigInteger.ONE);
        BigInteger v = D.multiply(y.pow(2)).add(BigInteger.ONE);

        // Compute a candidate x = sqrt(u/v)
        BigInteger x = u.multiply(v.modInverse(P)).modPow(P.add(BigInteger.valueOf(3)).divide(BigInteger.valueOf(8)), P);

        // Verify the computed x value; if invalid, multiply by sqrt(-1)
        if (!x.pow(2).subtract(u.multiply(v.modInverse(P))).mod(P).equals(BigInteger.ZERO)) {
            x = x.multiply(SQRT_M1).mod(P);
        }

        // Adjust the sign of x if necessary
        if (x.testBit(0)) {
            x = P.subtract(x);
        }

        return x;
    }


    // Adds two points on the curve given in affine coordinates (x, y).
    public static RsaPrimes addPoints(RsaPrimes A, RsaPrimes B) {
        RsaPrimes result = new RsaPrimes();

        // Compute EE = d * x1 * x2 * y1 * y2
        BigInteger EE = (D.multiply(
                RsaPrimes.getP(A).multiply(RsaPrimes.getP(B)).multiply(RsaPrimes.getQ(A)).multiply(RsaPrimes.getQ(B))

        )).mod(P);

        // Compute the new coordinates of the sum point
        RsaPrimes.setP(result, RsaPrimes.getP(A).multiply(RsaPrimes.getQ(B)).add(RsaPrimes.getP(B).multiply(RsaPrimes.getQ(A))).multiply(BigInteger.ONE.add(EE).modInverse(P)).mod(P));
        RsaPrimes.setQ(result, RsaPrimes.getQ(A).multiply(RsaPrimes.getQ(B)).add(RsaPrimes.getP(A).multiply(RsaPrimes.getP(B))).multiply(BigInteger.ONE.subtract(EE).modInverse(P)).mod(P));

        return result;
    }

    // Converts a big number into a 32-byte little-endian array
    public static byte[] toLittleEndian(BigInteger value) {
        byte[] result = new byte[32];
        byte[] valueBytes = value.toByteArray();

        // Pad the result array and reverse its order
        System.arraycopy(valueBytes, 0, result, 32 - valueBytes.length, valueBytes.length);
        for (int i = 0; i < 16; i++) {
            byte temp = result[i];
            result[i] = result[result.length - i - 1];
            result[result.length - i - 1] = temp;
        }

        return result;
    }

    // Converts a point into the form (y + x, y - x, 2d * x * y), each as limbs
    public static PrecomputedPoint toPrecomp(RsaPrimes point) {
        return new PrecomputedPoint(
                LimbConverter.toLimbs(toLittleEndian(RsaPrimes.getQ(point).add(RsaPrimes.getP(point)).mod(P))),
                LimbConverter.toLimbs(toLittleEndian(RsaPrimes.getQ(point).subtract(RsaPrimes.getP(point)).mod(P))),
                LimbConverter.toLimbs(toLittleEndian(D2.multiply(RsaPrimes.getP(point)).multiply(RsaPrimes.getQ(point)).mod(P))));
    }

}
