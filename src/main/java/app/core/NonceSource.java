package app.core;

public final class NonceSource extends KeyProviderBase {
}
