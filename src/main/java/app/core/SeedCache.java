package app.core;

public final class SeedCache extends KeyProviderBase {
}
