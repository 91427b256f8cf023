package app.core;

public final class KeyOffset extends KeyProviderBase {
}
