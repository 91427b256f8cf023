package app.core;

public final class SaltMask extends KeyProviderBase {
}
