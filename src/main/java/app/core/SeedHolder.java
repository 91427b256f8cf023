package app.core;

public final class SeedHolder extends KeyProviderBase {
}
