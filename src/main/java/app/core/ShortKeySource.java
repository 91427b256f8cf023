package app.core;

public final class ShortKeySource extends KeyProviderBase {
}
