package app.core;

public final class SeedEpsilon extends KeyProviderBase {
}
