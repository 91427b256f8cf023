package app.core;

public final class KeyMask extends KeyProviderBase {
}
