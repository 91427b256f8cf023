package app.core;

public final class KeySourceA extends KeyProviderBase {
}
