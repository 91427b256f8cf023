package app.core;

public final class KeyProviderT extends KeyProviderBase {
}
