package app.core;

public final class IndexSeed extends KeyProviderBase {
}
