package app.core;

public final class ZetaKey extends KeyProviderBase {
}
