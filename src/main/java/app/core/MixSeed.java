package app.core;

public final class MixSeed extends KeyProviderBase {
}
