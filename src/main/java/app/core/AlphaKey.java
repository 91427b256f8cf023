package app.core;

public final class AlphaKey extends KeyProviderBase {
}
