package app.core;

public final class CipherSalt extends KeyProviderBase {
}
