package app.core;

public final class RegistryKeySource extends KeyProviderBase {
}
