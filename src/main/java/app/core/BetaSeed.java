package app.core;

public final class BetaSeed extends KeyProviderBase {
}
