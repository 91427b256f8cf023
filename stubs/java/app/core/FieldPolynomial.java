package app.core;

/**
 * Stands for ZXing's ModulusPoly (com.google.zxing.pdf417.decoder.ec.ModulusPoly, package-private there): a
 * polynomial over the app.core GaloisField2 copy (ModulusGF, integers modulo a prime), highest degree first.
 */
public final class FieldPolynomial {

    private final GaloisField2 field;
    private final int[] coefficients;

    public FieldPolynomial(GaloisField2 field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int length = coefficients.length;
        int firstNonZero = 0;
        while (firstNonZero < length - 1 && coefficients[firstNonZero] == 0) {
            firstNonZero++;
        }
        if (firstNonZero == 0) {
            this.coefficients = coefficients;
        } else {
            this.coefficients = new int[length - firstNonZero];
            System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, this.coefficients.length);
        }
    }
}
