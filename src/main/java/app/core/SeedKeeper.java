package app.core;

public final class SeedKeeper extends KeyProviderBase {
}
