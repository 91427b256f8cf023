package app.core;

public final class KeyVault extends KeyProviderBase {
}
