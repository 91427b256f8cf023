package app.core;

public final class KeyEta extends KeyProviderBase {
}
