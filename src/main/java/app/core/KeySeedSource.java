package app.core;

public final class KeySeedSource extends KeyProviderBase {
}
