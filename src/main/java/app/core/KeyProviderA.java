package app.core;

public final class KeyProviderA extends KeyProviderBase {
}
