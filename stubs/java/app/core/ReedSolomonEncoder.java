package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands for ZXing's ReedSolomonEncoder (com.google.zxing.common.reedsolomon.ReedSolomonEncoder) over the
 * app.core GaloisField copy (GenericGF): appends ecBytes error-correction codewords to the data codewords.
 */
public final class ReedSolomonEncoder {

    private final GaloisField field;
    private final List<GaloisPolynomial> cachedGenerators = new ArrayList<>();

    public ReedSolomonEncoder(GaloisField field) {
        this.field = field;
        cachedGenerators.add(new GaloisPolynomial(field, new int[] {1}));
    }

    private GaloisPolynomial buildGenerator(int degree) {
        if (degree >= cachedGenerators.size()) {
            GaloisPolynomial lastGenerator = cachedGenerators.get(cachedGenerators.size() - 1);
            for (int d = cachedGenerators.size(); d <= degree; d++) {
                GaloisPolynomial nextGenerator = lastGenerator.multiply(
                        new GaloisPolynomial(field, new int[] {1, field.exp(d - 1 + field.getGenerator())}));
                cachedGenerators.add(nextGenerator);
                lastGenerator = nextGenerator;
            }
        }
        return cachedGenerators.get(degree);
    }

    /** Fills the last ecBytes entries of toEncode with the error-correction codewords of the others. */
    public void encode(int[] toEncode, int ecBytes) {
        if (ecBytes == 0) {
            throw new IllegalArgumentException();
        }
        int dataBytes = toEncode.length - ecBytes;
        if (dataBytes <= 0) {
            throw new IllegalArgumentException();
        }
        GaloisPolynomial generator = buildGenerator(ecBytes);
        int[] infoCoefficients = new int[dataBytes];
        System.arraycopy(toEncode, 0, infoCoefficients, 0, dataBytes);
        GaloisPolynomial info = new GaloisPolynomial(field, infoCoefficients).multiplyByMonomial(ecBytes, 1);
        GaloisPolynomial remainder = info.divide(generator)[1];
        int[] coefficients = remainder.getCoefficients();
        int numZeroCoefficients = ecBytes - coefficients.length;
        for (int i = 0; i < numZeroCoefficients; i++) {
            toEncode[dataBytes + i] = 0;
        }
        System.arraycopy(coefficients, 0, toEncode, dataBytes + numZeroCoefficients, coefficients.length);
    }
}
