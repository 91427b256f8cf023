package app.core;

public final class VibrationKeyProvider extends KeyProviderBase {
}
