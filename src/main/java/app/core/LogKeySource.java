package app.core;

public final class LogKeySource extends KeyProviderBase {
}
