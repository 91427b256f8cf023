package app.core;

public final class BuildKey extends KeyProviderBase {
}
