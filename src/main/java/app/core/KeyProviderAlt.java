package app.core;

public final class KeyProviderAlt extends KeyProviderBase {
}
