// The interface that OperationCallback implements: an operation the implementation doesn't support.
package app.core;

public interface OperationHandler {
    void unsupportedOperation();
}
