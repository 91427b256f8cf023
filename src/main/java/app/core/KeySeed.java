package app.core;

public final class KeySeed extends KeyProviderBase {
}
