package app.core;

public final class AlgorithmKey extends KeyProviderBase {
}
