package app.core;

public final class EpsilonKey extends KeyProviderBase {
}
