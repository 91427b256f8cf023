package app.core;

public final class TagSeed extends KeyProviderBase {
}
