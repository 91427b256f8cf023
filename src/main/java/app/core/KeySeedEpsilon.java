package app.core;

public final class KeySeedEpsilon extends KeyProviderBase {
}
