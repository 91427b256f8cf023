package app.core;

public final class KeyMaskProvider extends KeyProviderBase {
}
