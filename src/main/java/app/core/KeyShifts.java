package app.core;

public final class KeyShifts extends KeyProviderBase {
}
