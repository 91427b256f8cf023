package app.core;

public final class KeySeedProvider extends KeyProviderBase {
}
