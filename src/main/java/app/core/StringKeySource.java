package app.core;

public final class StringKeySource extends KeyProviderBase {
}
