/*
 * Holds one mutable, serializable double whose string form is just the number.
 */
package app.core;

import java.io.Serializable;

public final class DoubleValue implements Serializable{

  public double value;

  @Override
  public String toString() {
    return String.valueOf(value);
  }

}
