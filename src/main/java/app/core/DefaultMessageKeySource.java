package app.core;

public final class DefaultMessageKeySource extends KeyProviderBase {
}
