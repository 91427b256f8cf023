package app.core;

public final class PrefixKeySource extends KeyProviderBase {
}
