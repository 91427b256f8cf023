/*
 * Does arithmetic over the integers modulo size using power and log tables of a generator, and
 * hands out shared zero and one polynomials plus monomials over this field. DEFAULT_FIELD uses
 * size 929 and generator 3.
 */
package app.core;

public final class GaloisField2 {

  public static final GaloisField2 DEFAULT_FIELD = new GaloisField2(929, 3);

  public final int[] expTable;
  public final int[] logTable;
  public final FieldPolynomial zero;
  public final FieldPolynomial one;
  public final int size;

  public GaloisField2(int primitive, int generator) {
    this.size = primitive;
    this.expTable = new int[size];
    this.logTable = new int[size];
    int x = 1;
    for (int i = 0; i < primitive; i++) {
      expTable[i] = x;
      // expTable[i] is generator^i mod primitive, so with generator 3 it begins 1, 3, 9, 27.
      x = (x * generator) % primitive;
    }
    // Stopping before size - 1 keeps logTable[1] at 0 even when the powers cycle back to 1 at the
    // last index.
    for (int i = 0; i < size - 1; i++) {
      logTable[expTable[i]] = i;
    }
  
    zero = new FieldPolynomial(this, new int[]{0});
    one = new FieldPolynomial(this, new int[]{1});
  }

  public FieldPolynomial getZero() {
    return zero;
  }

  public FieldPolynomial getOne() {
    return one;
  }

  public FieldPolynomial buildMonomial(int degree, int coefficient) {
    if (degree < 0) {
      throw new IllegalArgumentException();
    }
    if (coefficient == 0) {
      return zero;
    }
    int[] coefficients = new int[degree + 1];
    coefficients[0] = coefficient;
    return new FieldPolynomial(this, coefficients);
  }

  public int add(int a, int b) {
    return (a + b) % size;
  }

  public int subtract(int a, int b) {
    return (a + size - b) % size;
  }

  public int exp(int a) {
    return expTable[a];
  }

  public int log(int a) {
    if (a == 0) {
      throw new IllegalArgumentException();
    }
    return logTable[a];
  }

  public int inverse(int a) {
    if (a == 0) {
      throw new ArithmeticException();
    }
    // Here log(a) + log(inverse) = size - 1, which multiply reduces to exp[0] = 1.
    return expTable[size - logTable[a] - 1];
  }

  public int multiply(int a, int b) {
    if (a == 0 || b == 0) {
      return 0;
    }
    // Adds logs modulo size - 1, so in DEFAULT_FIELD multiply(3, 9) = exp[(1 + 2) % 928] = 27.
    return expTable[(logTable[a] + logTable[b]) % (size - 1)];
  }
  
  public int getSize() {
    return size;
  }

}
