package app.core;

public final class ParameterKeySource extends KeyProviderBase {
}
