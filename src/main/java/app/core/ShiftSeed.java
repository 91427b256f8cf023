package app.core;

public final class ShiftSeed extends KeyProviderBase {
}
