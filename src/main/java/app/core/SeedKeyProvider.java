package app.core;

public final class SeedKeyProvider extends KeyProviderBase {
}
