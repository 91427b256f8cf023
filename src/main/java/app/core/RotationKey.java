package app.core;

public final class RotationKey extends KeyProviderBase {
}
