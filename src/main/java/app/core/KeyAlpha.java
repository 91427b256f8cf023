package app.core;

public final class KeyAlpha extends KeyProviderBase {
}
