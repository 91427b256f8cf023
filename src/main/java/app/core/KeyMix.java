package app.core;

public final class KeyMix extends KeyProviderBase {
}
