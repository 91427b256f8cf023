package app.core;

public final class SeedKeys extends KeyProviderBase {
}
