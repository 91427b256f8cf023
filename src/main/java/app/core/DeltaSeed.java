package app.core;

public final class DeltaSeed extends KeyProviderBase {
}
