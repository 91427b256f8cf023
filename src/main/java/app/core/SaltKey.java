package app.core;

public final class SaltKey extends KeyProviderBase {
}
