package app.core;

public final class KeyMasks extends KeyProviderBase {
}
