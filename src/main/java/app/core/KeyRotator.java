package app.core;

public final class KeyRotator extends KeyProviderBase {
}
