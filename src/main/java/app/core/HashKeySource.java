package app.core;

public final class HashKeySource extends KeyProviderBase {
}
