package app.core;

public final class RuntimeKey extends KeyProviderBase {
}
