/*
 * Corrects a received Reed-Solomon codeword in place over a GaloisField. decode computes twoS
 * syndromes and returns at once if all are zero. Otherwise runEuclideanAlgorithm turns x^twoS and
 * the syndrome polynomial into an error locator sigma and an evaluator omega, findErrorLocations
 * takes the inverses of sigma's roots, and findErrorMagnitudes derives each error value from
 * omega. decode then adds each magnitude to the symbol its locator points at. Failures in the
 * algebraic steps throw before received is touched, but a locator pointing before the start of the
 * array throws inside the correction loop, after earlier corrections were already written.
 */
package app.core;

/**
 * <p>Implements Reed-Solomon decoding.</p>
 */
public final class ErrorCorrector {
  public final GaloisField field;

  /**
   * <p>Creates  an ErrorCorrector for a given field.</p>
   *
   * @param field the {@link GaloisField} instance representing the field to use
   * to perform computations
   */
  public ErrorCorrector(GaloisField field) {
    this.field = field;
  }

  /**
   * received is modified in place; syndrome i is the received polynomial evaluated at exp(i +
   * getGenerator()).
   */
  public void decode(int[] received, int twoS) throws WriterException {
    GaloisPolynomial poly = new GaloisPolynomial(field, received);
    int[] syndromeCoefficients = new int[twoS];
    boolean noError = true;
    for (int i = 0; i < twoS; i++) {
      int eval = poly.evaluate(field.exp(i + field.getGenerator()));
      // Stored back to front so index twoS-1-i holds syndrome i; with twoS = 4, syndrome 0 lands
      // at index 3 and syndrome 3 at index 0.
      syndromeCoefficients[syndromeCoefficients.length - 1 - i] = eval;
      if (eval != 0) {
        noError = false;
      }
    }
    // All-zero syndromes mean nothing is detected, so received is left unchanged.
    if (noError) {
      return;
    }
    GaloisPolynomial syndrome = new GaloisPolynomial(field, syndromeCoefficients);
    // x^twoS serves as the modulus; the Euclidean steps stop once the remainder degree falls below
    // twoS/2.
    GaloisPolynomial[] sigmaOmega =
        runEuclideanAlgorithm(field.monomial(twoS, 1), syndrome, twoS);
    GaloisPolynomial sigma = sigmaOmega[0];
    GaloisPolynomial omega = sigmaOmega[1];
    int[] errorLocations = findErrorLocations(sigma);
    int[] errorMagnitudes = findErrorMagnitudes(omega, errorLocations);
    for (int i = 0; i < errorLocations.length; i++) {
      // A locator exp(k) marks the symbol k places from the end: with received.length 10, k = 0
      // gives index 9 and k = 9 gives index 0, while k = 10 gives -1 and is rejected.
      int position = received.length - 1 - field.log(errorLocations[i]);
      if (position < 0) {
        short offset = (short) (OffsetKeys.key() ^ 0x40df);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
          int codePoint = cursor.nextChar();
          CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
          codes[count] = decoder.decodeChar(offset + offset + count + decoder.encodeChar(codePoint));
          count++;
        }
        throw new WriterException(new String(codes, 0, count));
      }
      received[position] = GaloisField.add(received[position], errorMagnitudes[i]);
    }
  }

  /**
   * Extended Euclid: r runs through the remainders and t through the matching cofactors of b,
   * starting from 0 and 1, and each pass divides the remainder before last by the last one.
   */
  private GaloisPolynomial[] runEuclideanAlgorithm(GaloisPolynomial a, GaloisPolynomial b, int R)
      throws WriterException {
    // Swapping makes a the operand of larger degree, the first dividend.
    if (a.degree() < b.degree()) {
      GaloisPolynomial temp = a;
      a = b;
      b = temp;
    }

    GaloisPolynomial rLast = a;
    GaloisPolynomial r = b;
    GaloisPolynomial tLast = field.zero();
    GaloisPolynomial t = field.one();

    // With R = 4 the loop goes on while deg r is 2 or more and stops at degree 1 or less.
    while (r.degree() * 2 >= R) {
      GaloisPolynomial rLastLast = rLast;
      GaloisPolynomial tLastLast = tLast;
      rLast = r;
      tLast = t;

      // A zero divisor has no leading coefficient to invert, so this case fails before the
      // division.
      if (rLast.isZero()) {
        short first = (short) (OffsetKeys.key() ^ 0x6e1e);
        short second = (short) (OffsetKeys.key() ^ 0xca5);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
          int codePoint = cursor.nextChar();
          CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
          codes[count] = decoder.decodeChar(first + count + decoder.encodeChar(codePoint) + second);
          count++;
        }
        throw new WriterException(new String(codes, 0, count));
      }
      r = rLastLast;
      GaloisPolynomial q = field.zero();
      int denominatorLeadingTerm = rLast.getCoefficient(rLast.degree());
      int dltInverse = field.inverse(denominatorLeadingTerm);
      // scale is r's leading coefficient over rLast's, so each pass adds a shifted, scaled rLast
      // to cancel r's leading term and records the same monomial in q.
      while (r.degree() >= rLast.degree() && !r.isZero()) {
        int degreeDiff = r.degree() - rLast.degree();
        int scale = field.multiply(r.getCoefficient(r.degree()), dltInverse);
        q = q.add(field.monomial(degreeDiff, scale));
        r = r.add(rLast.multiplyByMonomial(degreeDiff, scale));
      }

      // Cofactor recurrence t = q·tLast + tLastLast, with addition used where subtraction would
      // appear.
      t = q.multiply(tLast).add(tLastLast);

      // After division the remainder must have lower degree than the divisor; otherwise both
      // polynomials are reported in the message.
      if (r.degree() >= rLast.degree()) {
        short base = (short) (XorKeys.key() ^ 0xffffd061);
        short step = (short) (XorKeys.key() ^ 0xffff9faf);
        int[] prefixCodes = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
          int codePoint = prefixCursor.nextChar();
          CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
          int value = decoder.encodeChar(codePoint);
          short[] table = StringDecoder.table;
          prefixCodes[prefixLength] = decoder.decodeChar((table[prefixLength % table.length] ^ base + base + prefixLength * step) + value);
          prefixLength++;
        }
        StringBuilder message = new StringBuilder().append(new String(prefixCodes, 0, prefixLength)).append(r);
        short shift = (short) (XorKeys.key() ^ 0xffffc1fd);
        int[] separatorCodes = new int["".length()];
        CharCursor separatorCursor = new CharCursor("");
        int separatorLength = 0;
        while (separatorCursor.hasNext()) {
          int codePoint = separatorCursor.nextChar();
          CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
          separatorCodes[separatorLength] = decoder.decodeChar(decoder.encodeChar(codePoint) - (shift + separatorLength));
          separatorLength++;
        }
        throw new IllegalStateException(message.append(new String(separatorCodes, 0, separatorLength)).append(rLast).toString());
      }
    }

    // sigma is scaled so its constant term becomes 1; a zero constant term has no inverse, so it
    // fails instead.
    int sigmaTildeAtZero = t.getCoefficient(0);
    if (sigmaTildeAtZero == 0) {
      short offset = (short) (PadKeys.key() ^ 0xae7);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int count = 0;
      while (cursor.hasNext()) {
        int codePoint = cursor.nextChar();
        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
        codes[count] = decoder.decodeChar(offset + offset + offset + count + decoder.encodeChar(codePoint));
        count++;
      }
      throw new WriterException(new String(codes, 0, count));
    }

    int inverse = field.inverse(sigmaTildeAtZero);
    GaloisPolynomial sigma = t.multiply(inverse);
    // Scaling omega by the same factor keeps the ratio omega/sigma unchanged.
    GaloisPolynomial omega = r.multiply(inverse);
    return new GaloisPolynomial[] { sigma, omega };
  }

  private int[] findErrorLocations(GaloisPolynomial errorLocator) throws WriterException {
    int numErrors = errorLocator.degree();
    // After normalization a degree-1 sigma is 1 + X·x, so its x coefficient is itself the only
    // locator and no search is needed.
    if (numErrors == 1) {
      return new int[] { errorLocator.getCoefficient(1) };
    }
    int[] result = new int[numErrors];
    int e = 0;
    // Tries each nonzero element from 1 to getSize()-1 and stops as soon as numErrors roots have
    // been found.
    for (int i = 1; i < field.getSize() && e < numErrors; i++) {
      if (errorLocator.evaluate(i) == 0) {
        result[e] = field.inverse(i);
        e++;
      }
    }
    // Fewer roots than the degree means sigma does not give one locator per error, so the errors
    // cannot be placed.
    if (e != numErrors) {
      throw new WriterException(ErrorTextDecoder.decode("", (short) (XorKeys.key() ^ 0xffffaba8)));
    }
    return result;
  }

  /**
   * Each magnitude is omega evaluated at the inverse locator, divided by the product over the
   * other locators of (1 + X_j·X_i^-1).
   */
  private int[] findErrorMagnitudes(GaloisPolynomial errorEvaluator, int[] errorLocations) {

    int s = errorLocations.length;
    int[] result = new int[s];
    for (int i = 0; i < s; i++) {
      int xiInverse = field.inverse(errorLocations[i]);
      int denominator = 1;
      for (int j = 0; j < s; j++) {
        if (i != j) {
          int term = field.multiply(errorLocations[j], xiInverse);
          // Flips bit 0 of term, so 6 becomes 7 and 7 becomes 6, which equals term + 1 when field
          // addition is bitwise XOR.
          int termPlus1 = (term & 0x1) == 0 ? term | 1 : term & ~1;
          denominator = field.multiply(denominator, termPlus1);
        }
      }
      result[i] = field.multiply(errorEvaluator.evaluate(xiInverse),
          field.inverse(denominator));
      // When syndromes start at a nonzero exponent, the formula takes one more factor of X_i^-1.
      if (field.getGenerator() != 0) {
        result[i] = field.multiply(result[i], xiInverse);
      }
    }
    return result;
  }
}
