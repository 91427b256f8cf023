package app.core;

public final class SaltProvider extends KeyProviderBase {
}
