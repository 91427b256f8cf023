package app.core;

public final class KeyShift extends KeyProviderBase {
}
