package app.core;

public final class KeySourceYz extends KeyProviderBase {
}
