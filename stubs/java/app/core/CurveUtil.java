// Stands for com.google.crypto.tink.subtle.EllipticCurves as EcdsaVerifier names it: hands on to it, and checks
// that a public key's point lies on its curve (the library's checkPublicKey is package-private).
package app.core;

import com.google.crypto.tink.subtle.EllipticCurves;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECFieldFp;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;

public final class CurveUtil {
    private CurveUtil() {
    }

    public static void checkPublicKey(ECPublicKey key) throws GeneralSecurityException {
        ECPoint point = key.getW();
        EllipticCurve curve = key.getParams().getCurve();
        if (!(curve.getField() instanceof ECFieldFp)) {
            throw new GeneralSecurityException("Only curves over prime order fields are supported");
        }
        BigInteger p = ((ECFieldFp) curve.getField()).getP();
        BigInteger x = point.getAffineX();
        BigInteger y = point.getAffineY();
        if (x == null || y == null) {
            throw new GeneralSecurityException("point is at infinity");
        }
        if (x.signum() == -1 || x.compareTo(p) != -1 || y.signum() == -1 || y.compareTo(p) != -1) {
            throw new GeneralSecurityException("x or y is out of range");
        }
        BigInteger lhs = y.multiply(y).mod(p);
        BigInteger rhs = x.multiply(x).add(curve.getA()).multiply(x).add(curve.getB()).mod(p);
        if (!lhs.equals(rhs)) {
            throw new GeneralSecurityException("Point is not on curve");
        }
    }

    public static int fieldSizeInBytes(EllipticCurve curve) throws GeneralSecurityException {
        return EllipticCurves.fieldSizeInBytes(curve);
    }

    public static byte[] p1363ToDer(byte[] signature) throws GeneralSecurityException {
        return EllipticCurves.ecdsaIeee2Der(signature);
    }

    public static boolean isValidDerSignature(byte[] signature) {
        return EllipticCurves.isValidDerEncoding(signature);
    }
}
