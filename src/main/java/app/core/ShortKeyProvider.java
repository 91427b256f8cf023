package app.core;

public final class ShortKeyProvider extends KeyProviderBase {
}
