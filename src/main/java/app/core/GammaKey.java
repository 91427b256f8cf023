package app.core;

public final class GammaKey extends KeyProviderBase {
}
