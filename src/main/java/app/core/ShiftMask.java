package app.core;

public final class ShiftMask extends KeyProviderBase {
}
