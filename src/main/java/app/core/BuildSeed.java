package app.core;

public final class BuildSeed extends KeyProviderBase {
}
