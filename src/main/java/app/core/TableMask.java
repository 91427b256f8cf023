package app.core;

public final class TableMask extends KeyProviderBase {
}
