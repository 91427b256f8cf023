package app.core;

public final class CipherSeed extends KeyProviderBase {
}
