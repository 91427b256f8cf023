package app.core;

public final class KeyDelta extends KeyProviderBase {
}
