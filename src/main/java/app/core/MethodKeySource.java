package app.core;

public final class MethodKeySource extends KeyProviderBase {
}
