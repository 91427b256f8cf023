package app.core;

public final class TraceKeySource extends KeyProviderBase {
}
