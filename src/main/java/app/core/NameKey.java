package app.core;

public final class NameKey extends KeyProviderBase {
}
