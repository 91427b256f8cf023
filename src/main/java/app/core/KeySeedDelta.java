package app.core;

public final class KeySeedDelta extends KeyProviderBase {
}
