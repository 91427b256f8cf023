package app.core;

public final class KeyShiftProvider extends KeyProviderBase {
}
