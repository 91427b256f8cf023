package app.core;

public final class ShortKeySourceOne extends KeyProviderBase {
}
