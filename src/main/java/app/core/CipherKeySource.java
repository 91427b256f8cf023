package app.core;

public final class CipherKeySource extends KeyProviderBase {
}
