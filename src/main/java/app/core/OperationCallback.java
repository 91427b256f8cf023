/*
 * Implements OperationHandler by throwing UnsupportedOperationException whenever
 * unsupportedOperation is called.
 */
package app.core;

public final class OperationCallback implements OperationHandler {

  @Override
  public void unsupportedOperation() {
    throw new UnsupportedOperationException();
  }
}
