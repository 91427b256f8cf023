package app.core;

public final class SeedKeySource extends KeyProviderBase {
}
