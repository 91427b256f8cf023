package app.core;

public final class KeyTweak extends KeyProviderBase {
}
