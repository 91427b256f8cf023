package app.core;

public final class SaltSeed extends KeyProviderBase {
}
