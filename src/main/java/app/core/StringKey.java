package app.core;

public final class StringKey extends KeyProviderBase {
}
