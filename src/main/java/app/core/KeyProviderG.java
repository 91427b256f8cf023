package app.core;

public final class KeyProviderG extends KeyProviderBase {
}
