package app.core;

public final class ShortKeySourceSpare extends KeyProviderBase {
}
