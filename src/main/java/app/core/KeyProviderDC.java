package app.core;

public final class KeyProviderDC extends KeyProviderBase {
}
