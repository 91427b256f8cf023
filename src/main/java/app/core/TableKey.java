package app.core;

public final class TableKey extends KeyProviderBase {
}
