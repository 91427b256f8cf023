package app.core;

public final class KeyProviderK extends KeyProviderBase {
}
