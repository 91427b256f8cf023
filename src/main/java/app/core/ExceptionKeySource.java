package app.core;

public final class ExceptionKeySource extends KeyProviderBase {
}
