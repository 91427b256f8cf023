package app.core;

public final class KeyProviderC extends KeyProviderBase {
}
