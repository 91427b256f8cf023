package app.core;

public final class SaltSource extends KeyProviderBase {
}
