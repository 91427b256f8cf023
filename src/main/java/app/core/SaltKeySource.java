package app.core;

public final class SaltKeySource extends KeyProviderBase {
}
