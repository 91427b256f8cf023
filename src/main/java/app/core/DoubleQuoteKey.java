package app.core;

public final class DoubleQuoteKey extends KeyProviderBase {
}
