package app.core;

public final class StringSeed extends KeyProviderBase {
}
