package app.core;

public final class PivotSeed extends KeyProviderBase {
}
