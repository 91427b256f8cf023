package app.core;

public final class KeyRing extends KeyProviderBase {
}
