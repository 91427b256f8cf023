package app.core;

public final class KeySourceAlt extends KeyProviderBase {
}
