package app.core;

public final class RuntimeSeed extends KeyProviderBase {
}
