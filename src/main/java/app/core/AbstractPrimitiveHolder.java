package app.core;

public abstract class AbstractPrimitiveHolder extends PrimitiveHolderBase {
}
