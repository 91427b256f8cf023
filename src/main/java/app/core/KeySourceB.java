package app.core;

public final class KeySourceB extends KeyProviderBase {
}
