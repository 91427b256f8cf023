package app.core;

public final class BetaKey extends KeyProviderBase {
}
