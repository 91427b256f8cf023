package app.core;

public final class ThetaKey extends KeyProviderBase {
}
