package app.core;

public final class JadeKey extends KeyProviderBase {
}
