package app.core;

public final class ShiftProvider extends KeyProviderBase {
}
