package app.core;

public final class SeedBeta extends KeyProviderBase {
}
