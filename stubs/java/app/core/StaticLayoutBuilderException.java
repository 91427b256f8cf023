// Stands for Material's internal StaticLayoutBuilderCompat.StaticLayoutBuilderCompatException, which the library
// keeps package-private: a StaticLayout couldn't be built.
package app.core;

public class StaticLayoutBuilderException extends Exception {
  public StaticLayoutBuilderException(Throwable cause) {
    super(cause);
  }
}
