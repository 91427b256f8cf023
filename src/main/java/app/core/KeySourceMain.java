package app.core;

public final class KeySourceMain extends KeyProviderBase {
}
