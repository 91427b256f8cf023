package app.core;

public final class KeySalt extends KeyProviderBase {
}
