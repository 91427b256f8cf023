package app.core;

public final class TableSeed extends KeyProviderBase {
}
