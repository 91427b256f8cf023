package app.core;

public final class TagKey extends KeyProviderBase {
}
