package app.core;

public final class SerialKeyProvider extends KeyProviderBase {
}
