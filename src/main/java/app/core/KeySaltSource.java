package app.core;

public final class KeySaltSource extends KeyProviderBase {
}
