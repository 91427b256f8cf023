package app.core;

public final class MethodSeed extends KeyProviderBase {
}
