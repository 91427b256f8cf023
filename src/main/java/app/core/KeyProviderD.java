package app.core;

public final class KeyProviderD extends KeyProviderBase {
}
