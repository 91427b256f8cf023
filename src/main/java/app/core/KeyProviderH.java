package app.core;

public final class KeyProviderH extends KeyProviderBase {
}
