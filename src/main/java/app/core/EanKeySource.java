package app.core;

public final class EanKeySource extends KeyProviderBase {
}
