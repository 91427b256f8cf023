package app.core;

public final class KeyProviderB extends KeyProviderBase {
}
