package app.core;

/**
 * A Galois field (finite field) with precomputed exponent and logarithm tables.
 */
public final class GaloisField {

    // Public GF constants...
    public static final GaloisField FIELD_4096 = new GaloisField(0x1069, 4096, 1); // x^12 + x^6 + x^5 + x^3 + 1
    public static final GaloisField FIELD_1024 = new GaloisField(0x409, 1024, 1); // x^10 + x^3 + 1
    public static final GaloisField FIELD_64 = new GaloisField(0x43, 64, 1); // x^6 + x + 1
    public static final GaloisField FIELD_16 = new GaloisField(0x13, 16, 1); // x^4 + x + 1

    public static final GaloisField FIELD_256_GEN0 = new GaloisField(0x11D, 256, 0); // x^8 + x^4 + x^3 + x^2 + 1
    public static final GaloisField FIELD_256 = new GaloisField(0x12D, 256, 1); // x^8 + x^5 + x^3 + x^2 + 1

    public static final GaloisField DEFAULT_FIELD = FIELD_256;

    public static final GaloisField SMALL_FIELD = FIELD_64;

    public final int primitive;
    public final int size;
    public final int generator;
    public final int[] expTable;
    public final int[] logTable;
    public final GaloisPolynomial zeroPoly;
    public final GaloisPolynomial onePoly;

    /**
     * Construct a Galois field using a primitive polynomial.
     *
     * @param primitive Primitive polynomial.
     * @param size The field size.
     * @param generator The generator base.
     */
    public GaloisField(int primitive, int size, int generator) {
        this.primitive = primitive;
        this.size = size;
        this.generator = generator;
        expTable = new int[size];
        logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; ++i) {
            expTable[i] = x;
            x *= 2; // we're assuming the generator alpha is 2
            if (x >= size) {
                x ^= primitive;
                x &= size - 1;
            }
        }
        for (int i = 0; i < size - 1; ++i) {
            logTable[expTable[i]] = i;
        }
        // logTable[0] == 0 but this should never be used
        zeroPoly = new GaloisPolynomial(this, new int[]{0});
        onePoly = new GaloisPolynomial(this, new int[]{1});
    }

    public GaloisPolynomial zero() {
        return zeroPoly;
    }

    public GaloisPolynomial one() {
        return onePoly;
    }

    public GaloisPolynomial monomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return zeroPoly;
        }
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new GaloisPolynomial(this, coefficients);
    }

    /**
     * Power of the generating element.
     *
     * @param a Exponent.
     * @return The generating element raised to the given exponent.
     */
    public int exp(int a) {
        return expTable[a];
    }

    /**
     * The inverse power.
     *
     * @param a Non-zero field element.
     * @return The logarithm of the element.
     */
    public int log(int a) {
        if (a == 0) {
            throw new IllegalArgumentException();
        }
        return logTable[a];
    }

    /**
     * Multiplicative inverse of a non-zero element.
     */
    public int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        return expTable[size - logTable[a] - 1];
    }


    /**
     * Multiply two numbers in this field.
     *
     * @param a First operand.
     * @param b Second operand.
     * @return The product.
     */
    public int multiply(int a, int b) {
        return (a == 0 || b == 0) ? 0 : expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }

    public int getSize() {
        return size;
    }

    public int getGenerator() {
        return generator;
    }

    @Override
    public String toString() {
        return StringUnscrambler.decode("", (short) (KeySource.value() ^ 0x47a0)) + Integer.toHexString(primitive) + "" + size + "";
    }

    /** Equivalent to subtraction. */
    public static int add(int a, int b) {
        return a ^ b;
    }
}
