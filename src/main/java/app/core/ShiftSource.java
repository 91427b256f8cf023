package app.core;

public final class ShiftSource extends KeyProviderBase {
}
