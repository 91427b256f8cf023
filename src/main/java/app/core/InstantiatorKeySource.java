package app.core;

public final class InstantiatorKeySource extends KeyProviderBase {
}
