// The empty abstract base that the app.core holder AbstractPrimitiveHolder extends (no caller uses any member).
package app.core;

public abstract class PrimitiveHolderBase {
}
