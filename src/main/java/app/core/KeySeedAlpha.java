package app.core;

public final class KeySeedAlpha extends KeyProviderBase {
}
