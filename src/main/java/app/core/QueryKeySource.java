package app.core;

public final class QueryKeySource extends KeyProviderBase {
}
