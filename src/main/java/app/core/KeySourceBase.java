package app.core;

public final class KeySourceBase extends KeyProviderBase {
}
