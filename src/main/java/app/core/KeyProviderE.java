package app.core;

public final class KeyProviderE extends KeyProviderBase {
}
