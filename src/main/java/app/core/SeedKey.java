package app.core;

public final class SeedKey extends KeyProviderBase {
}
