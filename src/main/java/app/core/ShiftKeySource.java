package app.core;

public final class ShiftKeySource extends KeyProviderBase {
}
