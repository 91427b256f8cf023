package app.core;

public final class KeySourceOffset extends KeyProviderBase {
}
