package app.core;

public final class SeedDelta extends KeyProviderBase {
}
