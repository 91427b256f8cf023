package app.core;

public final class KeyProviderH2 extends KeyProviderBase {
}
