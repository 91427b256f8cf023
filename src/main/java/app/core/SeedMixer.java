package app.core;

public final class SeedMixer extends KeyProviderBase {
}
