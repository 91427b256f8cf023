package app.core;

public final class KeySourceTertiary extends KeyProviderBase {
}
