package app.core;

public final class SeedSource extends KeyProviderBase {
}
