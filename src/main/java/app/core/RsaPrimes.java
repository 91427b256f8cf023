package app.core;

import java.math.BigInteger;

public class RsaPrimes {
  public BigInteger p;
  public BigInteger q;

  public RsaPrimes() {}
  
  /**
   * Assigns {@code q}.
   * 
   * @return q.
   */
  public static BigInteger setQ(RsaPrimes instance, BigInteger value) {
    return instance.q = value;
  }

  /**
   * Assigns {@code p}.
   * 
   * @return p.
   */
  public static BigInteger setP(RsaPrimes instance, BigInteger value) {
    return instance.p = value;
  }
  
  /**
   * Returns the value of {@code p}.
   * 
   * @return p.
   */
  public static BigInteger getP(RsaPrimes instance) {
    return instance.p;
  }

  /**
   * Returns the value of {@code q}.
   * 
   * @return q.
   */
  public static BigInteger getQ(RsaPrimes instance) {
    return instance.q;
  }

}
