package app.core;

public final class SeedGamma extends KeyProviderBase {
}
