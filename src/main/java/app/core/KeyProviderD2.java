package app.core;

public final class KeyProviderD2 extends KeyProviderBase {
}
