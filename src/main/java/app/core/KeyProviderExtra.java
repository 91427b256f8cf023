package app.core;

public final class KeyProviderExtra extends KeyProviderBase {
}
