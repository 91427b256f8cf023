package app.core;

public final class BiasSource extends KeyProviderBase {
}
