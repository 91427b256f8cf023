package app.core;

public final class GammaSeed extends KeyProviderBase {
}
