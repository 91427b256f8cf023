package app.core;

public final class KeySeedEta extends KeyProviderBase {
}
