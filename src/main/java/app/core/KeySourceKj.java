package app.core;

public final class KeySourceKj extends KeyProviderBase {
}
