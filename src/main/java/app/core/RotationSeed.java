package app.core;

public final class RotationSeed extends KeyProviderBase {
}
