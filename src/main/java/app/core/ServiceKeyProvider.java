package app.core;

public final class ServiceKeyProvider extends KeyProviderBase {
}
