package app.core;

public final class SeedStore extends KeyProviderBase {
}
