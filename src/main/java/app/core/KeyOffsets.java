package app.core;

public final class KeyOffsets extends KeyProviderBase {
}
