package app.core;

public final class KeySeeds extends KeyProviderBase {
}
