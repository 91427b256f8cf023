package app.core;

public final class KeyGamma extends KeyProviderBase {
}
