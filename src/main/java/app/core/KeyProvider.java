package app.core;

public final class KeyProvider extends KeyProviderBase {
}
