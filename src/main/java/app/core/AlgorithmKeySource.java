package app.core;

public final class AlgorithmKeySource extends KeyProviderBase {
}
