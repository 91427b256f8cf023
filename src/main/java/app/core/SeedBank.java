package app.core;

public final class SeedBank extends KeyProviderBase {
}
