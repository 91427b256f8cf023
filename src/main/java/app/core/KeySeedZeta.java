package app.core;

public final class KeySeedZeta extends KeyProviderBase {
}
