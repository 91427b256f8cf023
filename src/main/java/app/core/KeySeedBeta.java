package app.core;

public final class KeySeedBeta extends KeyProviderBase {
}
