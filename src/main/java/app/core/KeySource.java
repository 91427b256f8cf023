package app.core;

public final class KeySource extends KeyProviderBase {
}
