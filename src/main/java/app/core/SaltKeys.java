package app.core;

public final class SaltKeys extends KeyProviderBase {
}
