package app.core;

public final class ZetaSeed extends KeyProviderBase {
}
