package app.core;

public final class MainKeySource extends KeyProviderBase {
}
