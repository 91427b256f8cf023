package app.core;

public final class DeltaKey extends KeyProviderBase {
}
