package app.core;

public final class KeyProviderY extends KeyProviderBase {
}
