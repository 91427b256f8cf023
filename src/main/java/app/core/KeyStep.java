package app.core;

public final class KeyStep extends KeyProviderBase {
}
