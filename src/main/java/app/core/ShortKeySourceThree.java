package app.core;

public final class ShortKeySourceThree extends KeyProviderBase {
}
