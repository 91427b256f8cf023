package app.core;

public final class ExtraKey extends KeyProviderBase {
}
