package app.core;

public final class TableKeyProvider extends KeyProviderBase {
}
