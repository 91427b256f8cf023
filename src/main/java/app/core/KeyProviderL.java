package app.core;

public final class KeyProviderL extends KeyProviderBase {
}
