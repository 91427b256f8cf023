package app.core;

public final class SeedAlpha extends KeyProviderBase {
}
