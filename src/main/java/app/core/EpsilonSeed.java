package app.core;

public final class EpsilonSeed extends KeyProviderBase {
}
