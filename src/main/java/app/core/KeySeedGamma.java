package app.core;

public final class KeySeedGamma extends KeyProviderBase {
}
