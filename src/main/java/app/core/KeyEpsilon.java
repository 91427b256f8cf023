package app.core;

public final class KeyEpsilon extends KeyProviderBase {
}
