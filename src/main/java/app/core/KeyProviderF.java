package app.core;

public final class KeyProviderF extends KeyProviderBase {
}
