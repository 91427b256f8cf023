package app.core;

public final class KeyBox extends KeyProviderBase {
}
