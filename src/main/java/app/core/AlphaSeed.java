package app.core;

public final class AlphaSeed extends KeyProviderBase {
}
